package images

import android.graphics.drawable.Drawable

/** Receives an image request's placeholder, result or error drawable. */
interface ImageTarget {
    fun onStart(placeholder: Drawable?)

    fun onSuccess(result: Drawable?)

    fun onError(error: Drawable?)
}
