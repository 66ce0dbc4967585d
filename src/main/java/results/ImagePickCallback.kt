package results

import androidx.activity.result.ActivityResultCallback

/**
 * An activity result (a picked Uri or list of them, or each requested permission mapped to its
 * grant), handed on under the name its implementer overrides: each name hands on to the next.
 */
interface ImagePickCallback<T> : ActivityResultCallback<T> {
    fun onResult(o: T) = onImagesPicked(o)

    fun onImagesPicked(result: T) = accept(result)

    fun accept(content: T) = onPermissionsResult(content)

    fun onPermissionsResult(result: T) {}

    override fun onActivityResult(result: T) = onResult(result)
}
