package app.storage

import android.content.Context
import app.models.SdkInstance

/** Hooks a stored string passes before it is written and after it is read; values stay as given. */
object StorageValues {
    fun beforeWrite(context: Context, value: String, sdkInstance: SdkInstance): String = value
    fun afterRead(context: Context, value: String, sdkInstance: SdkInstance): String = value
}
