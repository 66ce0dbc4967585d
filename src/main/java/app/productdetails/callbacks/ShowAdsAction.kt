/*
 * Wraps an AdModel as a parcelable event. writeToParcel hands the whole payload to the model's own
 * writeToParcel, EventParcelCreator(10) rebuilds it, and toString prints it under the ShowAds
 * name.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.AdModel
import pageinfo.PageInfoBase

data class ShowAdsAction(val adModel: AdModel) : PageInfoBase() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowAdsAction> = EventParcelCreator(10) as Parcelable.Creator<ShowAdsAction>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        adModel.writeToParcel(this, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ShowAds(adModel=$adModel)"
    }
}
