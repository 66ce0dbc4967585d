/*
 * Carries a filtered product page's result as a parcelable action, written and read back one field
 * at a time with writeValue and readValue.
 */
package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct

/** A filtered products page: its products and the filters the answer offers. */
data class OnFilteredProductsLoaded(
    val products: ArrayList<BaseProduct>,
    val filters: ArrayList<BaseModel.Filter>?
) : Action() {

    override fun describeContents(): Int = 0

    /**
     * Products go first and filters second; createFromParcel reads in the same order, so the two
     * must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(products)
        dest.writeValue(filters)
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnFilteredProductsLoaded> {
            // This class's loader lets readValue rebuild the listed classes; a null filters list
            // comes back null.
            override fun createFromParcel(source: Parcel) = OnFilteredProductsLoaded(
                source.readValue(OnFilteredProductsLoaded::class.java.classLoader) as ArrayList<BaseProduct>,
                source.readValue(OnFilteredProductsLoaded::class.java.classLoader) as ArrayList<BaseModel.Filter>?,
            )

            override fun newArray(size: Int) = arrayOfNulls<OnFilteredProductsLoaded>(size)
        }
    }
}
