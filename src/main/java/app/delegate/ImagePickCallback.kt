package app.delegate

import androidx.activity.result.ActivityResultCallback

/** An activity result handed on as [onResult]. */
interface ImagePickCallback<T> : ActivityResultCallback<T> {
    fun onResult(o: T)

    override fun onActivityResult(result: T) = onResult(result)
}
