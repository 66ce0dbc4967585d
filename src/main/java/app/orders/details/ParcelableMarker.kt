package app.orders.details

import android.os.Parcel
import app.callbacks3.BaseEvent
import app.parcel.ModelCreator

open class ParcelableMarker : BaseEvent() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a constant marker value is written; the class has no fields of its own
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(12)
    }
}
