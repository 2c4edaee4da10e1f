// Stand-in for Fabric Loader: the game directory is the system property fabric.gameDir, else the working directory.
package net.fabricmc.loader.api

import java.nio.file.Path

object FabricLoader {
    @JvmStatic fun getInstance() = this
    val gameDir: Path get() = Path.of(System.getProperty("fabric.gameDir", "."))
}
