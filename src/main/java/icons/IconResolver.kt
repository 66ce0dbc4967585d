package icons

import android.content.Context

/**
 * Resolves a tab icon given by name to the glyph drawn for it. The icon fonts' name tables are not
 * part of the project, so every name gets one plain placeholder shape.
 */
object IconResolver {
    private const val PLACEHOLDER = "\u25CF"

    fun resolve(context: Context, iconName: String): String = PLACEHOLDER
}
