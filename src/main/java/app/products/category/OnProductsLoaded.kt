/*
 * Action that carries one ProductsCategory across a Parcel; writeToParcel writes only the
 * category, so the read in ActionParcelCreator(28) has to consume just those values.
 */
package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action
import com.elmerio.models.ProductsCategory

data class OnProductsLoaded(
    val productsCategory: ProductsCategory
) : Action() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        productsCategory.writeToParcel(dest, flags)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ActionParcelCreator(28) as Parcelable.Creator<OnProductsLoaded>
    }
}
