// Stand-in for the Minecraft 1.20.4 classes the mod calls. class_332 records each draw as text.
package net.minecraft

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.joml.Matrix4f
import org.joml.Vector3f
import kotlin.math.ceil
import kotlin.math.roundToInt

class class_2960(private val namespace: String, private val path: String) { override fun toString() = "$namespace:$path" }
object class_3532 { fun method_15386(value: Float) = ceil(value).toInt() }

class class_5251(private val rgb: Int) { fun method_27716() = rgb }
class class_2583(private val color: class_5251?) { fun method_10973() = color }

interface class_2561 {
    fun method_10866(): class_2583
    fun getString(): String

    object class_2562 {
        /**
         * Only text and a #-prefixed hex colour are read here. Minecraft's serializer also handles
         * translate, extra and named colours such as gold.
         */
        fun method_10877(json: String) = Gson().fromJson(json, JsonObject::class.java)?.let {
            val color = it["color"]?.asString?.let { c -> class_5251(c.removePrefix("#").toInt(16)) }
            class_5250(it["text"]?.asString ?: "", class_2583(color))
        }
    }

    companion object { @JvmStatic fun method_43470(text: String) = class_5250(text, class_2583(null)) }
}

class class_5250(private val text: String, private val style: class_2583) : class_2561 {
    override fun method_10866() = style
    override fun getString() = text
}

class class_327

class class_4587 {
    private val stack = ArrayDeque(listOf(Matrix4f()))
    val top: Matrix4f get() = stack.last()
    fun method_22903() = stack.addLast(Matrix4f(top))
    fun method_46416(x: Float, y: Float, z: Float) { top.translate(x, y, z) }
    fun method_22905(x: Float, y: Float, z: Float) { top.scale(x, y, z) }
    fun method_22909() { stack.removeLast() }
}

class class_332(private val width: Int) {
    private val matrices = class_4587()
    val draws = mutableListOf<String>()

    fun method_51448() = matrices
    fun method_51421() = width
    fun method_25302(texture: class_2960, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) = draw("$texture", x, y, width, height)
    fun method_52706(sprite: class_2960, x: Int, y: Int, width: Int, height: Int) = draw("$sprite", x, y, width, height)
    /**
     * Records the draw instead of rendering it, with width taken as 6 px per character and height
     * as 9, where Minecraft measures with the font.
     */
    fun method_27535(font: class_327, text: class_2561, x: Int, y: Int, color: Int) =
        draw("'${text.getString()}' #${Integer.toHexString(color)}", x, y, 6 * text.getString().length, 9)

    private fun draw(what: String, x: Int, y: Int, width: Int, height: Int) {
        val from = matrices.top.transformPosition(Vector3f(x.toFloat(), y.toFloat(), 0F))
        val size = matrices.top.transformDirection(Vector3f(width.toFloat(), height.toFloat(), 0F))
        draws += "$what at ${from.x.roundToInt()},${from.y.roundToInt()} size ${size.x.roundToInt()}x${size.y.roundToInt()}"
    }
}

class class_310 private constructor() {
    val field_1772 = class_327()
    var field_1755: class_437? = null

    fun method_1507(screen: class_437?) {
        field_1755 = screen
        // Screens always get 640x480 here, unlike Minecraft, which passes the window's scaled
        // size.
        screen?.method_25423(this, 640, 480)
    }

    companion object {
        private val client = class_310()
        fun method_1551() = client
    }
}

open class class_4185(
    private val x: Int, private val y: Int, private val width: Int, private val height: Int,
    private val message: class_2561, private val onPress: class_4241, narration: class_7841
) {
    protected var field_22765 = 1F
    var field_22763 = true
    private var hovered = false

    fun method_46426() = x
    fun method_46427() = y
    fun method_25368() = width
    fun method_25364() = height
    fun method_25367() = hovered
    fun method_25405(mouseX: Double, mouseY: Double) = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height
    /**
     * Any mouse button clicks and the active flag is ignored, unlike Minecraft, which requires an
     * active, visible widget and a valid button.
     */
    fun method_25402(mouseX: Double, mouseY: Double, button: Int) = method_25405(mouseX, mouseY).also { if (it) onPress.onPress(this) }

    fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        hovered = method_25405(mouseX.toDouble(), mouseY.toDouble())
        method_48579(context, mouseX, mouseY, delta)
    }

    open fun method_48579(context: class_332, mouseX: Int, mouseY: Int, delta: Float) = method_48589(context, class_310.method_1551().field_1772, 0xffffff)
    fun method_48589(context: class_332, font: class_327, color: Int) = context.method_27535(font, message, x, y, color)

    fun interface class_4241 { fun onPress(button: class_4185) }
    interface class_7841

    class class_7840(private val message: class_2561, private val onPress: class_4241) {
        private var bounds = listOf(0, 0, 150, 20)
        fun method_46434(x: Int, y: Int, width: Int, height: Int) = apply { bounds = listOf(x, y, width, height) }
        fun method_46431() = bounds.let { (x, y, w, h) -> class_4185(x, y, w, h, message, onPress, field_40754) }
    }

    companion object {
        val field_40754 = object : class_7841 {}
        fun method_46430(message: class_2561, onPress: class_4241) = class_7840(message, onPress)
    }
}

open class class_437(protected val field_22785: class_2561) {
    @JvmField protected var field_22787: class_310? = null
    @JvmField var field_22789 = 0
    @JvmField var field_22790 = 0
    private val children = mutableListOf<class_4185>()

    fun method_25423(client: class_310, width: Int, height: Int) {
        field_22787 = client
        field_22789 = width
        field_22790 = height
        children.clear()
        method_25426()
    }

    protected open fun method_25426() {}
    protected fun <T : class_4185> method_37063(child: T) = child.also { children += it }
    open fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) = children.forEach { it.method_25394(context, mouseX, mouseY, delta) }
    open fun method_25419() = field_22787!!.method_1507(null)
    fun method_25402(mouseX: Double, mouseY: Double, button: Int) = children.any { it.method_25402(mouseX, mouseY, button) }
}

class class_500 : class_437(class_2561.method_43470("Play Multiplayer"))
class class_526 : class_437(class_2561.method_43470("Select World"))

abstract class class_4280<E : class_4280.class_4281<E>> {
    private val children = mutableListOf<E>()
    fun method_25396() = children

    abstract class class_4281<E : class_4281<E>> {
        abstract fun method_25343(context: class_332, index: Int, y: Int, x: Int, entryWidth: Int, entryHeight: Int, mouseX: Int, mouseY: Int, hovered: Boolean, delta: Float)
        open fun method_25402(mouseX: Double, mouseY: Double, button: Int) = false
        abstract fun method_37006(): class_2561
    }
}

abstract class class_4267 : class_4280<class_4267.class_504>() { abstract class class_504 : class_4281<class_504>() }
abstract class class_528 : class_4280<class_528.class_7414>() { abstract class class_7414 : class_4281<class_7414>() }
