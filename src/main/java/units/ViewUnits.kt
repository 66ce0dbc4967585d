package units

/** Dimension conversions of the app's views. */
object ViewUnits {
    /** [dp] in pixels of the current display. */
    fun dpToPx(dp: Float): Int = app.util4.dpToPx(dp)
}
