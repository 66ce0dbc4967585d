package image

import android.graphics.drawable.Drawable

/**
 * A view target whose current drawable can be read, so a transition can start from what the view shows now.
 */
interface BaseViewEngine {
    fun getDrawable(): Drawable?
}
