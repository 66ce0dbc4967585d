package app.auth4

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase
import app.productdetails.callbacks.EventParcelCreator

/**
 * The code was refused: the verification screen shows the failure.
 * Writes the int 1 although it has no fields; the creator reads it back.
 */
object VerificationFailureResult : PageInfoBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "VerificationFailureResult"

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<VerificationFailureResult> = EventParcelCreator(18) as Parcelable.Creator<VerificationFailureResult>
}
