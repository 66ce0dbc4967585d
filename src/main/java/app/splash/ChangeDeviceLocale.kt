/*
 * An Action that carries one chosen SchemaModel.Supported language. Parcelling writes only that
 * value, and reading it back is left to ChangeDeviceLocaleCreator.
 */
package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.appArchitecture.SchemaModel

data class ChangeDeviceLocale(val supported: SchemaModel.Supported) : Action() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        supported.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ChangeDeviceLocale> by ChangeDeviceLocaleCreator()
}
