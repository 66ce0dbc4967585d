package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** The language words were fetched (TypedCreator kind 5). */
data class LanguageWordsFetchedEvent(val value: Boolean) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (value) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageWordsFetchedEvent> = TypedCreator(5) as Parcelable.Creator<LanguageWordsFetchedEvent>
    }
}
