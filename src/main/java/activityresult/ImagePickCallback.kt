package activityresult

import androidx.activity.result.ActivityResultCallback

/** A picker's result handed on as [accept] (one Uri or a list, by the picker). */
interface ImagePickCallback : ActivityResultCallback<Any?> {
    fun accept(content: Any?)

    override fun onActivityResult(result: Any?) = accept(result)
}
