/*
 * Key pairing a theme with its id; equality uses both fields.
 */
package app.vector2

import android.content.res.Resources

internal data class ThemeKey(
    val theme: Resources.Theme,
    val themeId: Int,
) {
    override fun toString(): String {
        return "Key(theme=$theme, id=$themeId)"
    }
}
