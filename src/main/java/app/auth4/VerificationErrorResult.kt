package app.auth4

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase
import app.productdetails.callbacks.EventParcelCreator

/**
 * A resent code was requested: the verification screen restarts its countdown.
 * Writes the int 1 although it has no fields; the creator reads it back.
 */
object VerificationErrorResult : PageInfoBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "VerificationErrorResult"

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<VerificationErrorResult> = EventParcelCreator(17) as Parcelable.Creator<VerificationErrorResult>
}
