/*
 * Carries a list of notification sound entries as a parcelable event. It writes an item count and
 * then each entry, in the layout CreateNotificationsChannelCreator reads back.
 */
package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.parcel.ParcelListHelper
import com.elmerio.models.appArchitecture.AppData

data class CreateNotificationsChannel(val channels: ArrayList<AppData.NotificationsSound>) : BaseEvent() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each entry writes itself with the same flags, after the helper has handled the list
        // size.
        for (i in ParcelListHelper.writeSizeAndIterate(channels, dest)) { i.writeToParcel(dest, flags); }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<CreateNotificationsChannel> =
            CreateNotificationsChannelCreator()
    }
}
