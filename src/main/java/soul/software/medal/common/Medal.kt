package soul.software.medal.common

import net.minecraft.class_2561
import net.minecraft.class_2960

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Shared pieces of the mod: its logger, resource names and text parsing.
 */
object Medal {
    val logger: Logger = LoggerFactory.getLogger("medal")

    fun getResourceLocation(path: String) = class_2960("medal", path)

    val String.parseJsonComponent: class_2561
        get() = class_2561.class_2562.method_10877(this)!!
}
