package app.flow2

import androidx.activity.result.ActivityResultCallback

/** A picker's result handed on as [onImagesPicked] (one Uri or a list, by the picker). */
interface ImagePickCallback<T> : ActivityResultCallback<T> {
    fun onImagesPicked(result: T)

    override fun onActivityResult(result: T) = onImagesPicked(result)
}
