/*
 * Draws a list of text components stacked 12 units apart, translated and scaled by its own
 * position and scale inside a pushed matrix. target() does nothing, so only move() places it.
 */
package soul.software.medal.client.gui

import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332

import org.joml.Vector2f

/**
 * Displays a bunch of lines to the screen.
 */
@Suppress("SameParameterValue")
class Lines(private val list: List<class_2561>) : Component {
    private val position = Vector2f()
    private val scale = Vector2f(1F, 1F)

    override fun draw(graphics: class_332) {
        val font = class_310.method_1551().field_1772
        val matrix = graphics.method_51448()
        matrix.method_22903()
        matrix.method_46416(position.x, position.y, 0F)
        matrix.method_22905(scale.x, scale.y, 1F)

        // Each line takes the colour from its own style, falling back to 0xffffff when the style
        // has none; index 1 is drawn at y 12, index 2 at y 24.
        list.forEachIndexed { index, text ->
            graphics.method_27535(
                font,
                text,
                0,
                12 * index,
                text.method_10866().method_10973()?.method_27716() ?: 0xffffff
            )
        }

        matrix.method_22909()
    }

    override fun move(x: Float, y: Float) {
        position.set(x, y)
    }

    override fun scale(x: Float, y: Float) {
        scale.set(x, y)
    }

    override fun target(x: Float, y: Float, speed: Float) {}
}
