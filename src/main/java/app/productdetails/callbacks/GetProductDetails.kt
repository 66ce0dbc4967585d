/*
 * Carries a loaded product and a view-tracking flag as a parcelable page event;
 * ProductDetailsLoader always sends it with the flag true.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.BaseProduct
import app.orders.ModelParcelCreator
import pageinfo.PageInfoBase

data class GetProductDetails(
    val productDetails: BaseProduct,
    val trackProductViewed: Boolean
) : PageInfoBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The product's fields come first and the flag last, so a reader must read them in that
        // order.
        productDetails.writeToParcel(dest, flags)
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (trackProductViewed) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetProductDetails> = ModelParcelCreator(28) as Parcelable.Creator<GetProductDetails>
    }
}
