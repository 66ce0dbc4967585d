package main

import android.os.Parcel
import app.callbacks3.BaseEvent

/**
 * Tells the activity that the installed app version changed since the last start.
 */
object AppUpdatedEvent : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Writes a fixed 1; the singleton carries no state of its own.
        parcel.writeInt(1)
    }
}
