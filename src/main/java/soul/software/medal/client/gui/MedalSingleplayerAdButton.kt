/*
 * Extends class_4185 with a draw that does nothing while SettingsData.hiddenAd is set. Otherwise
 * it draws a yellow texture, chosen by method_25367, and then the label, both faded by the
 * button's alpha.
 */
package soul.software.medal.client.gui

import com.mojang.blaze3d.systems.RenderSystem

import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_3532
import net.minecraft.class_4185

import soul.software.medal.client.data.SettingsData

/**
 * Yellow button that is not drawn while the ad is hidden.
 */
@Suppress("HasPlatformType")
class MedalSingleplayerAdButton(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    text: class_2561,
    onPress: class_4185.class_4241
) : class_4185(x, y, width, height, text, onPress, class_4185.field_40754) {

    override fun method_48579(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        if (SettingsData.hiddenAd) return

        val minecraft = class_310.method_1551()
        // The shader colour carries the button alpha for the texture and is reset to 1 afterwards,
        // so later draws are not tinted.
        RenderSystem.setShaderColor(1F, 1F, 1F, field_22765)
        RenderSystem.enableBlend()
        RenderSystem.enableDepthTest()
        guiGraphics.method_52706(if (method_25367()) Textures.yellowButtonSelected else Textures.yellowButton, method_46426(), method_46427(), method_25368(), method_25364())
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F)

        // 16777215 is 0xFFFFFF and 10526880 is 0xA0A0A0; the alpha goes into the top byte, so with
        // alpha 1 the active colour is 0xFFFFFFFF.
        val colour = if (field_22763) 16777215 else 10526880
        method_48589(guiGraphics, minecraft.field_1772, colour or (class_3532.method_15386(field_22765 * 255F) shl 24))
    }
}
