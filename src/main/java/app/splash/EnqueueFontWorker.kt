/*
 * An Action that carries AppData. writeToParcel writes only the AppData, and the CREATOR delegates
 * to ModelCreator(15), which must read back that same layout.
 */
package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator
import com.elmerio.models.appArchitecture.AppData

data class EnqueueFontWorker(val appData: AppData) : Action() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        appData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<EnqueueFontWorker> by (ModelCreator(15) as Parcelable.Creator<EnqueueFontWorker>)
}
