package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator

data class StartNavigate(val page: StoreSectionType) : Action() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name string is written, so reading must turn it back into a StoreSectionType.
        dest.writeString(page.name)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<StartNavigate> by ModelCreator(18)
}
