/*
 * An Action that holds AppData and parcels by writing only the AppData. Its CREATOR delegates to
 * ModelCreator(16), which must read that exact layout back.
 */
package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator
import com.elmerio.models.appArchitecture.AppData

data class LoadData(val appData: AppData) : Action() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        appData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<LoadData> by (ModelCreator(16) as Parcelable.Creator<LoadData>)
}
