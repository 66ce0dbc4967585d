/*
 * Wraps a gift card response as a parcelable event; writing and reading both go through the
 * response's own parcel code, so their field order must match.
 */
package wallet

import android.os.Parcel
import app.callbacks3.BaseEvent
import com.elmerio.models.GiftCardResponse

/** A redeemed gift card: the amount added and the new balance. */
data class GiftCardActivatedEvent(val value: GiftCardResponse) : BaseEvent() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        value.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android finds CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<GiftCardActivatedEvent> {
            override fun createFromParcel(parcel: Parcel) = GiftCardActivatedEvent(GiftCardResponse.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<GiftCardActivatedEvent?> = arrayOfNulls(size)
        }
    }
}
