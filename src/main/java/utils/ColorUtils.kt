package utils

/** Colour checks under the name the compiled suspend blocks use. */
object ColorUtils {
    fun isLightColor(color: Int): Boolean = app.util4.isLightColor(color)
}
