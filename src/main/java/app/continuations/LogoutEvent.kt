/*
 * Defines a parcelable logout event that holds one flag and writes it to the parcel as a single
 * int.
 */
package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.products.category.TypedCreator
import app.callbacks3.BaseEvent

data class LogoutEvent(val isMenuTheme: Boolean) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Logout(isMenuTheme=$isMenuTheme)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 for true and 0 for false, taking one int slot.
        dest.writeInt(if (isMenuTheme) 1 else 0)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<LogoutEvent> = TypedCreator(20) as Parcelable.Creator<LogoutEvent>
    }
}
