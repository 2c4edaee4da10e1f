package soul.software.medal.client.gui

/**
 * Draws the mod's icon at its position and scale: a frame of the icon texture that holds nothing.
 */
class Image(width: Int, height: Int) : Component by Frame(Textures.promptIconFallback, width, height)
