/*
 * Action carrying a loaded supported language, parcelled through that language alone.
 */
package app.language3

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.appArchitecture.SchemaModel

data class GetLanguageSuccess(val supported: SchemaModel.Supported) : Action() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLanguageSuccess> = SupportedLanguageCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes nothing of its own, so the parcel layout is exactly the Supported's.
        supported.writeToParcel(dest, flags)
    }
}
