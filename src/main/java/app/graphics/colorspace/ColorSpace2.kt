/*
 * Abstract base for color spaces identified by an id, a model and a non-empty name; subclasses
 * supply per-component ranges, packing, luminance and conversion into another ColorSpace2.
 * Construction fails with IllegalArgumentException for an empty name or any id outside -1..63.
 * Equality and hashCode both use exactly id, name and model.
 */
package app.graphics.colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel

abstract class ColorSpace2(
    val id: Int,
    val model: ColorModel,
    val name: String
) {
    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float

    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    open val isWideGamut: Boolean
        get() = false

    abstract fun pack(red: Float, green: Float, blue: Float): Long

    abstract fun getLuminance(red: Float, green: Float, blue: Float): Float

    abstract fun connect(
        red: Float,
        green: Float,
        blue: Float,
        alpha: Float,
        colorSpace: ColorSpace2
    ): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses never compare equal, even with
        // the same id, name and model.
        if (other?.javaClass != javaClass) return false

        other as ColorSpace2

        if (id != other.id) return false
        if (name != other.name) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String = "$name (id=$id, model=$model)"
}
