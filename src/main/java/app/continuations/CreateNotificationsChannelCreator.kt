/*
 * Rebuilds CreateNotificationsChannel from a parcel by reading an int count and then that many
 * notification sound entries into a list.
 */
package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListHelper
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.parcelableCreator

class CreateNotificationsChannelCreator : Parcelable.Creator<CreateNotificationsChannel> {
    override fun createFromParcel(parcel: Parcel): CreateNotificationsChannel {
        val size = parcel.readInt()
        // Capacity matches the count read; a count of 0 skips the loop and yields an empty list,
        // and a negative count makes the ArrayList constructor throw IllegalArgumentException.
        val list = ArrayList<AppData.NotificationsSound>(size)
        var i = 0
        while (i != size) {
            // readItems returns the next index; the loop stops when it equals size.
            i = ParcelListHelper.readItems(parcelableCreator<AppData.NotificationsSound>(), parcel, list, i, 1)
        }
        return CreateNotificationsChannel(list)
    }

    override fun newArray(size: Int): Array<CreateNotificationsChannel?> = arrayOfNulls(size)
}
