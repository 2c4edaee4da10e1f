package soul.software.medal.client.config

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.net.URL

import soul.software.medal.common.Medal

/**
 * Ad texts loaded from the URL that the system property medal.remoteConfig names. Unset, or when
 * the fetch fails, the defaults stay.
 */
object RemoteConfig {
    var adEntryTitle = """{"text":"Medal"}"""
    var adEntryText = """{"text":"Clip your best moments"}"""

    fun load() {
        val url = System.getProperty("medal.remoteConfig")
            ?: return Medal.logger.info("No remote config set")
        try {
            val json = Gson().fromJson(URL(url).readText(), JsonObject::class.java)
            if (json.has("adEntryTitle")) adEntryTitle = json["adEntryTitle"].toString()
            if (json.has("adEntryText")) adEntryText = json["adEntryText"].toString()
            Medal.logger.info("Remote config loaded!")
        } catch (e: Exception) {
            Medal.logger.warn("Remote config from $url failed: $e")
        }
    }
}
