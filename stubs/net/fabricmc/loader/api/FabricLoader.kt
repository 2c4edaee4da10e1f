// Stand-in for Fabric Loader: the game directory is -Dfabric.gameDir, else the working directory.
package net.fabricmc.loader.api

import java.nio.file.Path

object FabricLoader {
    fun getInstance() = this
    val gameDir: Path get() = Path.of(System.getProperty("fabric.gameDir", "."))
}
