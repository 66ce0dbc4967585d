package theme

import android.content.Context
import app.util4.createIconDrawable

/** Tab icons drawn from the icon font (app.util4.createIconDrawable). */
object IconFactory {
    @JvmStatic
    fun createIcon(context: Context, icon: Any, color: Long, sizeDp: Float, fontName: String, requiredSupportLTR: Boolean) =
        createIconDrawable(context, icon, color, sizeDp, fontName, requiredSupportLTR)
}
