/*
 * Tells the bottom navigation whether to remove its shadow. The flag is parceled as a single 1/0
 * int that ActionParcelCreator kind 5 reads back.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

data class ToggleBottomNavShadow(val removeShadow: Boolean) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (removeShadow) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ToggleBottomNavShadow> =
            ActionParcelCreator(5) as Parcelable.Creator<ToggleBottomNavShadow>
    }
}
