/*
 * A screen event holding an option's name and the value chosen for it. Both may be null.
 * ParcelableCreator kind 8 rebuilds it.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator

data class OptionNameHolder(val optionName: String?, val value: String?) : Action() {
    override fun describeContents(): Int = 0

    /**
     * The name is written before the value, and the creator reads them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionName)
        dest.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OptionNameHolder> = ParcelableCreator(8) as Parcelable.Creator<OptionNameHolder>
    }
}
