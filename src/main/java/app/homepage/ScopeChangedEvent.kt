package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** The store scope changed; three flags in write order (TypedCreator kind 6). */
data class ScopeChangedEvent(val first: Boolean, val second: Boolean, val third: Boolean) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (first) 1 else 0)
        dest.writeInt(if (second) 1 else 0)
        dest.writeInt(if (third) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ScopeChangedEvent> = TypedCreator(6) as Parcelable.Creator<ScopeChangedEvent>
    }
}
