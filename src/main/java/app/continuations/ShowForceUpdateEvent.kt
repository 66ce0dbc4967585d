/*
 * Defines a parcelable event that carries whether a forced update must be shown;
 * MainViewModelCallback builds it after comparing versions.
 */
package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.products.category.TypedCreator
import app.callbacks3.BaseEvent

data class ShowForceUpdateEvent(val showForceUpdate: Boolean) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "ShowForceUpdate(showForceUpdate=$showForceUpdate)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag takes one int slot: 1 when an update is forced, 0 otherwise.
        dest.writeInt(if (showForceUpdate) 1 else 0)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<ShowForceUpdateEvent> = TypedCreator(23) as Parcelable.Creator<ShowForceUpdateEvent>
    }
}
