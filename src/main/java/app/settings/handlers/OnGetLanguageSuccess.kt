/*
 * Wraps an optional supported language as an Action. Its parcel holds a presence flag, 1 or 0, and
 * the language's fields only when the flag is 1.
 */
package app.settings.handlers

import android.os.Parcel
import app.callbacks.Action
import com.elmerio.models.appArchitecture.SchemaModel

data class OnGetLanguageSuccess(
    val lang: SchemaModel.Supported?
) : Action() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        lang?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = OnGetLanguageSuccessCreator()
    }
}
