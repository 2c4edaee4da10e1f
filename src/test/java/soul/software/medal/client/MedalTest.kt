/*
 * Each test runs the mod against the stub game with the game directory and remote-config URL
 * pointed at a fresh temporary folder. The client singleton and the SettingsData and RemoteConfig
 * objects keep state across tests, so reset restores both flags first.
 */
package soul.software.medal.client

import net.minecraft.*
import net.minecraft.client.main.Main
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.*
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import kotlin.io.path.*
import soul.software.medal.client.config.RemoteConfig
import soul.software.medal.client.data.SettingsData
import soul.software.medal.client.gui.*

class MedalTest {
    @TempDir lateinit var dir: Path
    private val client = class_310.method_1551()
    private val settings get() = dir.resolve("data/medal_settings.dat")
    private val config get() = dir.resolve("config.json")
    private val context = class_332(640)

    @BeforeEach
    fun reset() {
        // Setting these per test makes settings and config resolve inside this test's own folder.
        System.setProperty("fabric.gameDir", "$dir")
        System.setProperty("medal.remoteConfig", "${config.toUri()}")
        SettingsData.hiddenAd = false
        SettingsData.hiddenToast = true
    }

    @Test
    fun `settings save and load, and a missing file or key keeps the value`() {
        // With no file yet, load keeps the values, and save then writes hiddenToast=true, which
        // the next load restores over false. An empty object later leaves hiddenAd at true.
        SettingsData.load()
        SettingsData.save()
        SettingsData.hiddenToast = false
        SettingsData.load()
        settings.writeText("{}")
        SettingsData.hiddenAd = true
        SettingsData.load()
        assertTrue(SettingsData.hiddenAd && SettingsData.hiddenToast)
    }

    @Test
    fun `the entrypoint that fabric mod json names loads the settings and the remote config`() {
        settings.createParentDirectories().writeText("""{"hiddenAd":true}""")
        config.writeText("""{"adEntryText":{"text":"Loaded"}}""")
        Main.startClient()
        assertTrue(SettingsData.hiddenAd)
        assertEquals("""{"text":"Loaded"}""", RemoteConfig.adEntryText)
    }

    @Test
    fun `server entry draws the remote config centred at the row's y, and a failed fetch keeps it`() {
        config.writeText("""{"adEntryTitle":{"text":"Title","color":"#ffaa00"},"adEntryText":{"text":"Body"}}""")
        RemoteConfig.load()
        // The second load fails on the deleted file, and the assertion shows that the earlier
        // values remain.
        config.deleteExisting()
        RemoteConfig.load()
        // The expected draws place the 302-wide background at (640-302)/2=169 on the 640-wide
        // context, not at the x argument of 100, and at the row's y of 40.
        MedalEntry.wrapServer(MedalEntry(null)).method_25343(context, 0, 40, 100, 305, 36, 0, 0, false, 0F)
        assertEquals(
            listOf(
                "${Textures.entryBackground} at 169,40 size 302x33",
                "${Textures.promptIconFallback} at 170,40 size 32x32",
                "'Title' #ffaa00 at 209,46 size 30x9",
                "'Body' #ffffff at 209,58 size 24x9"
            ),
            context.draws
        )
    }

    @Test
    fun `entry click opens the ad screen over its parent, where back or hide return to the parent`() {
        val parent = class_500().also(client::method_1507)
        // An entry with a null parent leaves the current screen unchanged on click.
        MedalEntry.wrapServer(MedalEntry(null)).method_25402(0.0, 0.0, 0)
        assertSame(parent, client.field_1755)
        MedalEntry.wrapServer(MedalEntry(parent)).method_25402(0.0, 0.0, 0)
        // On the 640x480 stub screen, (330,241) falls in Back and (221,241) in Hide ad.
        client.field_1755!!.method_25402(330.0, 241.0, 0)
        assertFalse(SettingsData.hiddenAd)
        MedalEntry.wrapLevel(MedalEntry(parent)).method_25402(0.0, 0.0, 0)
        client.field_1755!!.method_25402(221.0, 241.0, 0)
        assertTrue(SettingsData.hiddenAd && settings.readText().contains(""""hiddenAd":true"""))
        assertSame(parent, client.field_1755)
    }

    @Test
    fun `singleplayer button draws its sprite and message, and nothing while the ad is hidden`() {
        val button = MedalSingleplayerAdButton(10, 10, 100, 20, class_2561.method_43470("Ad")) {}
        // Mouse (0,0) lies outside x 10–109 and gives the plain sprite, while (20,20) hovers and
        // gives the selected one. Once the ad is hidden nothing is drawn, so there are four draws
        // in all.
        button.method_25394(context, 0, 0, 0F)
        button.method_25394(context, 20, 20, 0F)
        SettingsData.hiddenAd = true
        button.method_25394(context, 20, 20, 0F)
        val drawn = listOf(Textures.yellowButton, "'Ad' #ffffffff", Textures.yellowButtonSelected, "'Ad' #ffffffff")
        assertEquals(drawn.map { "$it" }, context.draws.map { it.substringBefore(" at") })
    }

    @Test
    fun `frame moves toward its target by its speed on each draw`() {
        val frame = Frame(Textures.entryBackground, 10, 10)
        // Speed 0.5 halves the remaining distance on each draw: x goes 0→50→75 and y goes 0→20→30.
        frame.target(100F, 40F, 0.5F)
        repeat(2) { frame.draw(context) }
        assertEquals(listOf("50,20", "75,30"), context.draws.map { it.substringAfter(" at ").substringBefore(" ") })
    }
}
