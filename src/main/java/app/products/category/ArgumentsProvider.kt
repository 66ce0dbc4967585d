/*
 * Returns one value from a ProductsCategoryFragment, chosen by selector: a parcelable list or the
 * product ids from its arguments, the is_child flag, or the fragment itself. Any selector other
 * than 0 to 3 reads chosen_products.
 */
package app.products.category

import android.os.Build
import android.os.Parcelable
import app.lambda.BundleListReader
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

class ArgumentsProvider(
    val fragment: ProductsCategoryFragment,
    private val selector: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.selector) {
            0 -> fragment.arguments?.let {
                // On API 33 and newer the list is read through BundleListReader; older releases
                // use the untyped getParcelableArrayList.
                if (Build.VERSION.SDK_INT >= 33) BundleListReader.readThirdLevelCategories(it)
                else it.getParcelableArrayList<Parcelable>("third_level_categories")
            }
            1 -> {
                val args = fragment.arguments
                // The long array is copied into a new ArrayList; no arguments or no product_ids
                // key gives null.
                val productIds = if (args == null) null else args.getLongArray("product_ids")?.toCollection(ArrayList())
                productIds
            }
            2 -> fragment
            3 -> {
                val args = fragment.arguments
                // No arguments gives false through the elvis below, and Bundle.getBoolean also
                // returns false for an absent key.
                val isChild = if (args == null) null else args.getBoolean("is_child")
                (isChild ?: false)
            }
            else -> fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) BundleListReader.readChosenProducts(it)
                else it.getParcelableArrayList<Parcelable>("chosen_products")
            }
        }
    }
}
