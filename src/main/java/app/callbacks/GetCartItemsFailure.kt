/*
 * Wraps the error message of a failed cart-items request as a parcelable Action. Equality, hashing
 * and the text form all depend on the message alone. The parcel carries only that one string.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import app.text.TextBuilders

data class GetCartItemsFailure(val message: String) : Action() {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetCartItemsFailure) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return TextBuilders.concatStrings("GetCartItemsFailure(message=", message, ")")
    }

    /**
     * Only the message is written, so whatever CREATOR reads back must read this single string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCartItemsFailure> = ParcelableCreator(2) as Parcelable.Creator<GetCartItemsFailure>
    }
}
