package soul.software.medal.client

import net.fabricmc.api.ClientModInitializer

import soul.software.medal.client.config.RemoteConfig
import soul.software.medal.client.data.SettingsData

/**
 * The mod's client entrypoint: loads the saved settings and the remote config.
 */
class MedalClient : ClientModInitializer {
    override fun onInitializeClient() {
        SettingsData.load()
        RemoteConfig.load()
    }
}
