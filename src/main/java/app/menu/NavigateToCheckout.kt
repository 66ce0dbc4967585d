/*
 * Parcelable action asking the host to open checkout at a url, optionally with a new cart. It
 * writes its fields in declaration order and leaves reading to ParcelCreator id 11.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

data class NavigateToCheckout(
    val withGenerateNewCart: Boolean,
    val url: String,
) : Action() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0, so reading must take an int, then a string.
        dest.writeInt(if (withGenerateNewCart) 1 else 0)
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateToCheckout> =
            ParcelCreator(11) as Parcelable.Creator<NavigateToCheckout>
    }
}
