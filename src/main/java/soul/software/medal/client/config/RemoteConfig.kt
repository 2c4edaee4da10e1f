package soul.software.medal.client.config

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.net.URL

import soul.software.medal.common.Medal

/**
 * Ad texts fetched from the URL named by the system property medal.remoteConfig.
 */
object RemoteConfig {
    var adEntryTitle = """{"text":"Medal"}"""
    var adEntryText = """{"text":"Clip your best moments"}"""

    /**
     * Loads from the URL. Unset, or when the fetch fails, the defaults stay.
     */
    fun load() {
        val url = System.getProperty("medal.remoteConfig")
            ?: return Medal.logger.info("No remote config set, keeping the defaults")
        try {
            val json = Gson().fromJson(URL(url).readText(), JsonObject::class.java)
            // Each key is read only when present, as in SettingsData.load.
            if (json.has("adEntryTitle")) adEntryTitle = json["adEntryTitle"].toString()
            if (json.has("adEntryText")) adEntryText = json["adEntryText"].toString()
            Medal.logger.info("Remote config loaded!")
        } catch (e: Exception) {
            Medal.logger.warn("Remote config from $url failed, keeping the defaults: $e")
        }
    }
}
