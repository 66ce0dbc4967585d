package app.binding.utils

import android.content.Context
import icons.IconResolver

/**
 * The glyph of an icon-font class name such as "hgi-stroke hgi-global", drawn with the icon font
 * the caller sets. The names resolve through IconResolver.
 */
object IconGlyphs {
    fun getGlyph(context: Context, iconName: String): String = IconResolver.resolve(context, iconName)

    fun getIconText(context: Context, iconName: String): String = getGlyph(context, iconName)

    fun glyph(context: Context, iconName: String): String = getGlyph(context, iconName)
}
