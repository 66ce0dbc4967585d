package app.productdetails2

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment

/** Reads the sheet's arguments: the consisted products (selector 0) or the from-cart flag. */
class ProductGroupArgsProvider(
    private val fragment: ProductGroupSheetFragment,
    private val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val arguments = fragment.arguments
            if (arguments != null) {
                // API 33 and later read through the typed getter, while older versions use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= 33) arguments.getParcelableArrayList("consisted_products", Parcelable::class.java)
                else arguments.getParcelableArrayList<Parcelable>("consisted_products")
            } else {
                // Selector 0 returns null when the sheet has no arguments.
                null
            }
        }
        else -> fragment.arguments?.getBoolean("is_from_cart") as Boolean
    }
}
