package soul.software.medal.client.gui

import net.minecraft.class_332

import org.joml.Vector2f

/**
 * Draws the mod's icon at its position and scale.
 */
class Image(private val width: Int, private val height: Int) : Component {
    private val position = Vector2f()
    private val scale = Vector2f(1F, 1F)

    override fun draw(graphics: class_332) {
        val matrix = graphics.method_51448()
        matrix.method_22903()
        matrix.method_46416(position.x, position.y, 0F)
        matrix.method_22905(scale.x, scale.y, 1F)
        graphics.method_25302(Textures.promptIconFallback, 0, 0, 0, 0, width, height)
        matrix.method_22909()
    }

    override fun move(x: Float, y: Float) {
        position.set(x, y)
    }

    override fun scale(x: Float, y: Float) {
        scale.set(x, y)
    }

    /**
     * Images never animate, so the position changes only through move.
     */
    override fun target(x: Float, y: Float, speed: Float) {}
}
