/*
 * Requests the notify-me sheet for a product, an option and its availability settings. It uses its
 * own NotifyMeParcelCreator instead of the shared ActionParcelCreator.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.BaseProduct

data class OpenNotifyMeSheet(
    val productId: Long,
    val optionId: Long,
    val notifyMe: BaseProduct.AvailabilityNotify
) : Action() {
    /**
     * Builds the sheet without a specific option, storing optionId as 0.
     */
    constructor(productId: Long, notifyMe: BaseProduct.AvailabilityNotify) : this(
        productId,
        0L,
        notifyMe
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeLong(optionId)
        // The nested model is written inline without a class name, so the reader must call
        // AvailabilityNotify.CREATOR directly at this position.
        notifyMe.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpenNotifyMeSheet> = NotifyMeParcelCreator()
    }
}
