// Stand-in for Minecraft's render state: the stand-in renderer keeps no GL state.
package com.mojang.blaze3d.systems

object RenderSystem {
    @JvmStatic fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}
    @JvmStatic fun enableBlend() {}
    @JvmStatic fun enableDepthTest() {}
}
