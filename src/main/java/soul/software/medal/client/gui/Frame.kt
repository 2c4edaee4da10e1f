/*
 * Draws a textured rectangle and then its child components inside one matrix push, so the children
 * are positioned and scaled relative to the frame. Each draw eases the position toward the target
 * set by target(), using the target's z as the fraction moved per draw; move() sets the position
 * at once.
 */
package soul.software.medal.client.gui

import net.minecraft.class_2960
import net.minecraft.class_332

import org.joml.Vector2f
import org.joml.Vector2i
import org.joml.Vector3f

/**
 * Holds components and a texture which it draws.
 */
class Frame(private val texture: class_2960, width: Int, height: Int): Component {
    private val components = mutableListOf<Component>()

    private val position = Vector2f()
    private val scale = Vector2f(1F, 1F)
    /**
     * Holds x, y and the speed in z. It starts at zero, so until target() is called the speed is 0
     * and draw never changes the position.
     */
    private val target = Vector3f()
    private val size = Vector2i(width, height)

    val width: Int
        get() = size.x

    val height: Int
        get() = size.y

    override fun draw(graphics: class_332) {
        val speed = target.z
        // For example, from x 0 toward 100 at speed 0.5, x goes 50, 75, 87.5 over three draws;
        // speed 1 jumps straight there.
        position.x = Component.target(position.x, target.x, speed)
        position.y = Component.target(position.y, target.y, speed)

        val matrix = graphics.method_51448()
        matrix.method_22903()
        matrix.method_46416(position.x, position.y, 0F)
        matrix.method_22905(scale.x, scale.y, 1F)
        graphics.method_25302(texture, 0, 0, 0, 0, size.x, size.y)

        components.forEach { it.draw(graphics) }

        matrix.method_22909()
    }

    fun add(component: Component) {
        components.add(component)
    }

    fun set(width: Int, height: Int) {
        size.set(width, height)
    }

    override fun move(x: Float, y: Float) {
        position.set(x, y)
    }

    override fun scale(x: Float, y: Float) {
        scale.set(x, y)
    }

    override fun target(x: Float, y: Float, speed: Float) {
        target.set(x, y, speed)
    }
}
