/*
 * Parcelable wrapper for a list of products. It writes the count and then each product in order,
 * and reading is left to creator 23.
 */
package app.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.BaseProduct
import pageinfo.PageInfoBase
import app.orders.ModelParcelCreator

data class WishProductsList(
    val products: ArrayList<BaseProduct>
) : PageInfoBase(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many products follow; an empty list writes
        // only 0.
        dest.writeInt(products.size)
        products.forEach { item: BaseProduct -> item.writeToParcel(dest, flags) }
    }

    override fun toString(): String {
        return "GetWishProductsList(products=$products)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WishProductsList> = ModelParcelCreator(23) as Parcelable.Creator<WishProductsList>
    }
}
