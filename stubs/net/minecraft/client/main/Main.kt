// Stand-in for the game's start and Fabric Loader: starts the mod, then does the mixins' part and prints the draws.
package net.minecraft.client.main

import com.google.gson.Gson
import com.google.gson.JsonObject
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.*
import soul.software.medal.client.*
import soul.software.medal.client.gui.MedalSingleplayerAdButton
import kotlin.io.path.readText

object Main {
    /**
     * Entrypoints must be plain class-name strings here, unlike Fabric Loader, which also accepts
     * adapter objects and reads every mod's fabric.mod.json.
     */
    fun startClient() = Gson().fromJson(javaClass.getResource("/fabric.mod.json")!!.readText(), JsonObject::class.java)
        .getAsJsonObject("entrypoints")["client"].asJsonArray
        .forEach { (Class.forName(it.asString).getConstructor().newInstance() as ClientModInitializer).onInitializeClient() }

    private fun show(what: String, draw: (class_332) -> Unit) = println("$what: " + class_332(640).also(draw).draws)

    @JvmStatic
    fun main(args: Array<String>) {
        startClient()
        val client = class_310.method_1551()
        val multiplayer = class_500().also(client::method_1507)
        val row = MedalEntry.wrapServer(MedalEntry(multiplayer))
        show("Server list row") { row.method_25343(it, 0, 32, 167, 305, 36, 0, 0, false, 0F) }
        row.method_25402(200.0, 40.0, 0)
        val ad = client.field_1755!!
        show("The click opened ${ad.javaClass.simpleName}") { ad.method_25394(it, 0, 0, 0F) }
        val button = MedalSingleplayerAdButton(640 - 106, 6, 100, 20, class_2561.method_43470("Medal")) { client.method_1507(AdScreen(class_526())) }
        show("Select-world ad button") { button.method_25394(it, 0, 0, 0F) }
        ad.method_25402(221.0, 241.0, 0)
        println("Hidden: " + FabricLoader.getInstance().gameDir.resolve("data/medal_settings.dat").readText())
        show("Select-world ad button") { button.method_25394(it, 0, 0, 0F) }
    }
}
