package icons

import android.content.Context

/**
 * The glyph of an icon-font icon given by its class names ("hgi-stroke hgi-arrow-left-02"). The
 * fonts' name tables are not part of the project, so this is IconResolver's placeholder glyph.
 */
fun Context.getIcon(name: String): String = IconResolver.resolve(this, name)

fun Context.getIconString(name: String): String = getIcon(name)
