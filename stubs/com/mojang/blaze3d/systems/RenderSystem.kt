// Stand-in for Minecraft's render state: the stand-in renderer keeps no GL state.
package com.mojang.blaze3d.systems

object RenderSystem {
    fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}
    fun enableBlend() {}
    fun enableDepthTest() {}
}
