/*
 * Carries an optional gift model as a parcelable page event, and writes it behind a presence
 * marker so the reader can tell a missing gift apart from one that is present.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.GiftModel
import app.orders.ModelParcelCreator
import pageinfo.PageInfoBase

data class GetGiftInformation(
    val giftModel: GiftModel?
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null gift writes only 0; otherwise 1 is written, followed by the gift's own fields.
        giftModel?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetGiftInformation> = ModelParcelCreator(26) as Parcelable.Creator<GetGiftInformation>
    }
}
