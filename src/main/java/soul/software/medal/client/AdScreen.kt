/*
 * Shows the remote-config ad title and text above two buttons. Hide ad stores hiddenAd and saves
 * it, and then both buttons close the screen, which the override below turns into reopening
 * parent.
 */
package soul.software.medal.client

import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_4185
import net.minecraft.class_437

import soul.software.medal.client.config.RemoteConfig
import soul.software.medal.client.data.SettingsData
import soul.software.medal.client.gui.Lines
import soul.software.medal.common.Medal

/**
 * Shows the ad, with a button that hides it for good and one that goes back to [parent].
 */
class AdScreen(private val parent: class_437) : class_437(with(Medal) { RemoteConfig.adEntryTitle.parseJsonComponent }) {
    private val lines = Lines(listOf(field_22785, with(Medal) { RemoteConfig.adEntryText.parseJsonComponent }))

    override fun method_25426() {
        // The two 98-wide buttons with a 4-px gap span 200 px centred on the screen. On 640x480,
        // x=220 and y=240, so Hide ad covers x 220–317 and Back covers 322–419, with the text
        // placed 40 px above.
        val x = field_22789 / 2 - 100
        val y = field_22790 / 2
        lines.move(x.toFloat(), y - 40F)
        method_37063(class_4185.method_46430(class_2561.method_43470("Hide ad")) {
            SettingsData.hiddenAd = true
            SettingsData.save()
            method_25419()
        }.method_46434(x, y, 98, 20).method_46431())
        method_37063(class_4185.method_46430(class_2561.method_43470("Back")) { method_25419() }.method_46434(x + 102, y, 98, 20).method_46431())
    }

    override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        super.method_25394(context, mouseX, mouseY, delta)
        lines.draw(context)
    }

    override fun method_25419() = field_22787!!.method_1507(parent)
}
