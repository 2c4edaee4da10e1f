package soul.software.medal.client

import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4267
import net.minecraft.class_500
import net.minecraft.class_526

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

import java.nio.file.Path
import kotlin.io.path.readText
import kotlin.io.path.writeText

import soul.software.medal.client.config.RemoteConfig
import soul.software.medal.client.data.SettingsData
import soul.software.medal.client.gui.Frame
import soul.software.medal.client.gui.MedalSingleplayerAdButton
import soul.software.medal.client.gui.Textures

class MedalTest {
    @TempDir lateinit var dir: Path
    private val client = class_310.method_1551()
    private val settings get() = dir.resolve("data/medal_settings.dat")

    @BeforeEach
    fun reset() {
        System.setProperty("fabric.gameDir", "$dir")
        SettingsData.hiddenAd = false
        SettingsData.hiddenToast = false
    }

    @Test
    fun `settings save and load, and a missing file or key keeps the value`() {
        SettingsData.hiddenToast = true
        SettingsData.load()
        assertTrue(SettingsData.hiddenToast)
        SettingsData.save()
        SettingsData.hiddenToast = false
        settings.writeText(settings.readText().replace(""""hiddenAd":false,""", ""))
        SettingsData.hiddenAd = true
        SettingsData.load()
        assertTrue(SettingsData.hiddenAd && SettingsData.hiddenToast)
    }

    @Test
    fun `remote config is read from a URL, and a failed fetch keeps the texts`() {
        val file = dir.resolve("config.json")
        System.setProperty("medal.remoteConfig", "${file.toUri()}")
        RemoteConfig.adEntryTitle = "kept"
        RemoteConfig.load()
        assertEquals("kept", RemoteConfig.adEntryTitle)
        file.writeText("""{"adEntryTitle":{"text":"Clips","color":"#ffaa00"},"adEntryText":{"text":"Share"}}""")
        RemoteConfig.load()
        assertEquals(listOf("'Clips' #ffaa00", "'Share' #ffffff"), drawRow(MedalEntry.wrapServer(MedalEntry(null))).drop(2).map { it.substringBefore(" at") })
    }

    @Test
    fun `server entry draws centred at the row's y, and a click opens the ad screen over its parent`() {
        RemoteConfig.adEntryTitle = """{"text":"Title"}"""
        RemoteConfig.adEntryText = """{"text":"Body"}"""
        val parent = class_500()
        client.method_1507(parent)
        val entry = MedalEntry.wrapServer(MedalEntry(parent))
        assertEquals(
            listOf(
                "${Textures.entryBackground} at 169,40 size 302x33",
                "${Textures.promptIconFallback} at 170,40 size 32x32",
                "'Title' #ffffff at 209,46 size 30x9",
                "'Body' #ffffff at 209,58 size 24x9"
            ),
            drawRow(entry)
        )
        MedalEntry.wrapServer(MedalEntry(null)).method_25402(0.0, 0.0, 0)
        assertSame(parent, client.field_1755)
        entry.method_25402(0.0, 0.0, 0)
        client.field_1755!!.method_25419()
        assertSame(parent, client.field_1755)
        MedalEntry.wrapLevel(MedalEntry(class_526())).method_25402(0.0, 0.0, 0)
        assertInstanceOf(AdScreen::class.java, client.field_1755)
    }

    @Test
    fun `ad screen hides the ad and saves it, or goes back without hiding`() {
        val parent = class_526()
        client.method_1507(AdScreen(parent))
        client.field_1755!!.method_25402(330.0, 241.0, 0)
        assertFalse(SettingsData.hiddenAd)
        assertSame(parent, client.field_1755)
        client.method_1507(AdScreen(parent))
        client.field_1755!!.method_25402(221.0, 241.0, 0)
        assertTrue(SettingsData.hiddenAd && settings.readText().contains(""""hiddenAd":true"""))
        assertSame(parent, client.field_1755)
    }

    @Test
    fun `singleplayer button draws its sprite and message, and nothing while the ad is hidden`() {
        val button = MedalSingleplayerAdButton(10, 10, 100, 20, class_2561.method_43470("Ad")) {}
        val context = class_332(640)
        button.method_25394(context, 0, 0, 0F)
        button.method_25394(context, 20, 20, 0F)
        SettingsData.hiddenAd = true
        button.method_25394(context, 20, 20, 0F)
        val message = "'Ad' #ffffffff at 10,10 size 12x9"
        assertEquals(listOf("${Textures.yellowButton} at 10,10 size 100x20", message, "${Textures.yellowButtonSelected} at 10,10 size 100x20", message), context.draws)
    }

    @Test
    fun `frame moves toward its target by its speed on each draw`() {
        val frame = Frame(Textures.entryBackground, 10, 10)
        frame.target(100F, 40F, 0.5F)
        val context = class_332(640)
        frame.draw(context)
        frame.draw(context)
        assertEquals(listOf("50,20", "75,30"), context.draws.map { it.substringAfter(" at ").substringBefore(" size") })
    }

    /**
     * Draws the entry as the server list draws a row: index, y, x, entryWidth, entryHeight, mouseX, mouseY, hovered, delta.
     */
    private fun drawRow(row: class_4267.class_504) = class_332(640).also { row.method_25343(it, 0, 40, 100, 305, 36, 0, 0, false, 0F) }.draws
}
