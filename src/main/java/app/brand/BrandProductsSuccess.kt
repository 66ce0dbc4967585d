/*
 * Event carrying a brand's product list and an optional brand, which can be written to a Parcel.
 * writeToParcel writes the product count, then each product in order, then a 0 or 1 flag, with the
 * brand following a 1. Reading goes through EventParcelCreator(12), whose read order has to match
 * this layout.
 */
package app.brand

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.productdetails.callbacks.EventParcelCreator
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand

data class GetBrandProductsSuccess(
    val products: ArrayList<BaseProduct>,
    val brand: Brand?
) : BaseEvent(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }
        // A leading 0/1 flag marks whether a brand follows
        if (brand == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        brand.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetBrandProductsSuccess> =
            EventParcelCreator(12) as Parcelable.Creator<GetBrandProductsSuccess>
    }
}
