/*
 * Rebuilds OpenNotifyMeSheet by reading productId, optionId and then the nested
 * AvailabilityNotify, the same order OpenNotifyMeSheet.writeToParcel writes them.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.BaseProduct

// CREATOR for OpenNotifyMeSheet
class NotifyMeParcelCreator : Parcelable.Creator<OpenNotifyMeSheet> {
    override fun createFromParcel(parcel: Parcel): OpenNotifyMeSheet = OpenNotifyMeSheet(
        productId = parcel.readLong(),
        optionId = parcel.readLong(),
        notifyMe = BaseProduct.AvailabilityNotify.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<OpenNotifyMeSheet?> = arrayOfNulls(size)
}
