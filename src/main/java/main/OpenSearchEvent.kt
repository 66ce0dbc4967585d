package main

import android.os.Parcel
import app.callbacks3.BaseEvent

/**
 * Asks the activity to open the search screen.
 */
object OpenSearchEvent : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Writes a fixed 1; the singleton carries no state of its own.
        parcel.writeInt(1)
    }
}
