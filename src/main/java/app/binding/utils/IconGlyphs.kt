package app.binding.utils

import android.content.Context
import icons.getIcon

/** The glyph text of an icon-font icon given by its class names. */
object IconGlyphs {
    @JvmStatic
    fun getIconText(context: Context, name: String): String = context.getIcon(name)
}
