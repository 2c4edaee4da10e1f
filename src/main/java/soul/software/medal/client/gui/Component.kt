package soul.software.medal.client.gui

import net.minecraft.class_332

sealed interface Component {
    fun draw(graphics: class_332)
    fun move(x: Float, y: Float)
    fun scale(x: Float, y: Float)
    fun target(x: Float, y: Float, speed: Float)

    /**
     * Linear interpolation: current 0, end 10 and time 0.25 give 2.5, while time 1 gives the end.
     */
    companion object {
        /**
         * What position to go to based on the current position, end position and time
         */
        fun target(current: Float, end: Float, time: Float): Float = current + (end - current) * time
    }
}
