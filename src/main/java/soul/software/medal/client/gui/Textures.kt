/*
 * Holds resource ids for this code's textures. The two .png paths are full texture files, and
 * entryBackground is drawn by Frame. The yellow button ids are bare names that
 * MedalSingleplayerAdButton passes to method_52706.
 */
package soul.software.medal.client.gui

import net.minecraft.class_2960

import soul.software.medal.common.Medal

/**
 * Textures used by this mod
 */
object Textures {
    val entryBackground: class_2960 = Medal.getResourceLocation("textures/gui/entry_background.png")
    val promptIconFallback: class_2960 = Medal.getResourceLocation("textures/gui/medal_icon.png")

    val yellowButton: class_2960 = Medal.getResourceLocation("yellow_button")
    val yellowButtonSelected: class_2960 = Medal.getResourceLocation("yellow_button_selected")
}
