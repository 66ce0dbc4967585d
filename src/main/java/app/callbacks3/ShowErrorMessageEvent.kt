/*
 * Parcelable event carrying an optional ApplicationError to display; the error travels through
 * Java serialization via writeSerializable.
 */
package app.callbacks3

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.domain.responseHandler.ApplicationError

data class ShowErrorMessageEvent(val error: ApplicationError?): BaseEvent() {

    companion object CREATOR : Parcelable.Creator<ShowErrorMessageEvent> {
        /**
         * The cast accepts null, so an event without an error comes back from the parcel with
         * error still null.
         */
        override fun createFromParcel(parcel: Parcel) = ShowErrorMessageEvent(parcel.readSerializable() as ApplicationError?)
        override fun newArray(size: Int) = arrayOfNulls<ShowErrorMessageEvent?>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
    }

    override fun describeContents() = 0

    override fun toString() = "ShowErrorMessage(error=$error)"

}
