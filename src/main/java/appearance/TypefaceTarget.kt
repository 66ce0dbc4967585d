package appearance

import android.graphics.Typeface

/**
 * What a font callback applies a retrieved typeface to: applyTypeface reports whether the typeface
 * changed, and refresh lays the text out again (force false: only when something changed).
 */
interface TypefaceTarget {
    fun applyTypeface(typeface: Typeface?): Boolean

    fun refresh(force: Boolean)
}
