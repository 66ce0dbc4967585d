/*
 * Rebuilds a ChangeDeviceLocale by reading the Supported value that
 * ChangeDeviceLocale.writeToParcel wrote, so both sides must keep the same parcel layout.
 */
package app.splash

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel

class ChangeDeviceLocaleCreator : Parcelable.Creator<ChangeDeviceLocale> {
    override fun createFromParcel(parcel: Parcel): ChangeDeviceLocale {
        return ChangeDeviceLocale(SchemaModel.Supported.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ChangeDeviceLocale?> {
        return arrayOfNulls(size)
    }
}
