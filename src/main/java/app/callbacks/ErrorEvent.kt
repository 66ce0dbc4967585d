/*
 * A screen event that carries a failure: an optional ApplicationError and an optional message,
 * which defaults to null. ParcelableCreator kind 5 reads it back.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import com.elmerio.domain.responseHandler.ApplicationError

data class ErrorEvent(val error: ApplicationError?, val message: String? = null) : Action() {
    override fun describeContents(): Int = 0

    /**
     * The error goes in as a Serializable, and either field may be null. Its reader must take the
     * error first, then the message.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
        dest.writeString(message)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorEvent> = ParcelableCreator(5) as Parcelable.Creator<ErrorEvent>
    }
}
