package app.continuations

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator

/** A step needs a signed-in customer (its senders' logged-out branches): the activity sends the guest to the login screen. TypedCreator kind 22 reads the int back. */
object CheckoutEvent : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutEvent> = TypedCreator(22) as Parcelable.Creator<CheckoutEvent>

    /** The one event, as Java callers name it. */
    @JvmField
    val DEFAULT: CheckoutEvent = this
}
