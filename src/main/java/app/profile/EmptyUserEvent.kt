package app.profile

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator

/**
 * The profile form can be saved (ProfileFragment). Writes the int 1 although it has no fields;
 * TypedCreator id 9 reads it back.
 */
object EmptyUserEvent : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "EmptyUserEvent"

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyUserEvent> = TypedCreator(9) as Parcelable.Creator<EmptyUserEvent>
}
