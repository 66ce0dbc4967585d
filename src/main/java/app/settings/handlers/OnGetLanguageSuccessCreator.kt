/*
 * Rebuilds an OnGetLanguageSuccess by reading the flag that its writeToParcel writes first. A 0
 * gives a null language, and any other value reads a SchemaModel.Supported.
 */
package app.settings.handlers

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel

class OnGetLanguageSuccessCreator : Parcelable.Creator<OnGetLanguageSuccess> {
    override fun createFromParcel(source: Parcel) = OnGetLanguageSuccess(lang = if (source.readInt() == 0) {
        null
    } else {
        SchemaModel.Supported.CREATOR.createFromParcel(source)
    })

    override fun newArray(size: Int) = arrayOfNulls<OnGetLanguageSuccess>(size)
}
