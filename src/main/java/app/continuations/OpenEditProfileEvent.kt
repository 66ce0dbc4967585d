/*
 * Defines a parcelable event that opens profile editing; its single flag is written to the parcel
 * as one int.
 */
package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.products.category.TypedCreator
import app.callbacks3.BaseEvent

data class OpenEditProfileEvent(val isUpdatePhone: Boolean) : BaseEvent() {
    override fun describeContents(): Int = 0

    /**
     * The text uses "OpenEditProfileScreen" instead of the class name, so logs show that label.
     */
    override fun toString(): String = "OpenEditProfileScreen(isUpdatePhone=$isUpdatePhone)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0, so it occupies one int in the parcel.
        dest.writeInt(if (isUpdatePhone) 1 else 0)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<OpenEditProfileEvent> = TypedCreator(21) as Parcelable.Creator<OpenEditProfileEvent>
    }
}
