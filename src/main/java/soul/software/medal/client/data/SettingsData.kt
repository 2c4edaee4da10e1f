/*
 * Keeps two flags in memory and stores them as a JSON object in data/medal_settings.dat under the
 * Fabric game directory. Both flags start false, and a change persists only once save runs.
 */
package soul.software.medal.client.data

import com.google.gson.Gson
import com.google.gson.JsonObject

import net.fabricmc.loader.api.FabricLoader

import soul.software.medal.common.Medal

/**
 * Remembers user's settings, such as whether they've hidden something.
 */
object SettingsData {
    var hiddenAd = false
    var hiddenToast = false

    /**
     * Loads from file
     */
    fun load() {
        Medal.logger.info("Loading settings...")
        val file = FabricLoader.getInstance().gameDir.resolve("data/medal_settings.dat").toFile()
        // With no file yet, both flags keep their current values and the loaded message is not
        // logged.
        if (!file.exists()) return

        val json = Gson().fromJson(file.readText(), JsonObject::class.java)
        // Each key is read only when present, so a file missing one keeps that flag as it was.
        if (json.has("hiddenAd")) hiddenAd = json["hiddenAd"].asBoolean
        if (json.has("hiddenToast")) hiddenToast = json["hiddenToast"].asBoolean
        Medal.logger.info("Settings loaded!")
    }

    /**
     * Saves to file
     */
    fun save() {
        Medal.logger.info("Saving settings...")
        val file = FabricLoader.getInstance().gameDir.resolve("data/medal_settings.dat").toFile()

        val json = JsonObject().apply {
            addProperty("hiddenAd", hiddenAd)
            addProperty("hiddenToast", hiddenToast)
        }
        // Creates the data folder on first save; the write then replaces the whole file.
        file.parentFile.mkdirs()
        file.writeText(Gson().toJson(json))
        Medal.logger.info("Settings saved!")
    }
}
