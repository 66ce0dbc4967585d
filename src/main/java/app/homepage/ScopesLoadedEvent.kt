package app.homepage

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator
import com.elmerio.models.StoreScope

/** The store's scopes were loaded; null when there are none (TypedCreator kind 4). */
data class ScopesLoadedEvent(val scopes: ArrayList<StoreScope>?) : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (scopes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scopes.size)
            scopes.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ScopesLoadedEvent> = TypedCreator(4) as Parcelable.Creator<ScopesLoadedEvent>
    }
}
