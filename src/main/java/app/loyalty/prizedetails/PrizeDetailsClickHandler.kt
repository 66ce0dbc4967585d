/*
 * Routes a click on the prize details screen to navigation according to kind. Each branch casts
 * the clicked value to the type it expects, then calls the fragment's navigate or
 * showProductDetails. The tag branch builds product-list arguments either from the tag or, when
 * there is no tag, from the language words and the prize's product ids. In the second case the tab
 * layout in the binding decides whether included or excluded ids are used.
 */
package app.loyalty.prizedetails

import android.os.Bundle
import android.view.View
import app.products.category.ProductsCategoryArguments
import app.ui.binding.PrizeDetailsBinding
import app.bundles.BundleUtils
import app.callbacks.StringUtils
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.Tag

/**
 * Click handlers of the prize details screen.
 *  kind 0 -> brand: open the brand details
 *  kind 1 -> tag: open the product list of the tag, or of the prize's product ids
 *  else -> product: open the product details
 */
class PrizeDetailsClickHandler(val fragment: LoyaltyPrizeDetailsFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws on null or on a value that is not a Brand; a brand without an id
                // is ignored.
                val brand = value as Brand
                val id = brand.id
                if (id != null) {
                    // The brand argument is a copy built from the id; the navigation title comes
                    // from the clicked brand.
                    val brandCopy = Brand(id)
                    // A missing brand name gives an empty title.
                    val args = BundleUtils.bundleOf(
                        Pair("brand", brandCopy),
                        Pair("arg_title", brand.name ?: "")
                    )
                    fragment.navigate(2131427492, args)
                }
            }
            1 -> {
                // A null tag is accepted here and selects the list of the prize's own products
                // below.
                val tag = value as Tag?
                if (fragment.getContext() == null) return
                val b: Bundle
                if (tag != null) {
                    // The tag's name is passed as both the title and the tag name, with its id as
                    // the tag id.
                    b = ProductsCategoryArguments.createArguments(tag.name, null, null, tag.id, tag.name,
                        fragment.languageWords, null, false, null, null)
                } else {
                    val pages = fragment.languageWords.pages
                    val loyaltyProgram = pages.loyaltyProgram as HashMap<String?, String?>
                    val notIncluded = loyaltyProgram.get("not_included")
                    val orders = fragment.languageWords.pages.orders as HashMap<String?, String?>
                    // The title joins the loyalty "not_included" word and the orders "items" word
                    // with a single space.
                    val str = StringUtils.concat(notIncluded, " ", orders.get("items"))
                    val binding = fragment.binding as PrizeDetailsBinding?
                    // With visible tabs the selected tab decides between included and excluded products
                    val ids = if (binding?.tabLayout?.visibility == View.VISIBLE) {
                        val binding1 = fragment.binding as PrizeDetailsBinding?
                        if (binding1?.tabLayout?.selectedTabPosition == 0) {
                            // Tab 0 selects the included ids; any other tab selects the excluded
                            // ids. A null list becomes an empty array.
                            val included = fragment.prizeItem.includedProductIds
                            if (included != null) included.toLongArray() else LongArray(0)
                        } else {
                            val excluded = fragment.prizeItem.excludedProductIds
                            if (excluded != null) excluded.toLongArray() else LongArray(0)
                        }
                    } else {
                        // Without visible tabs only the included ids are used.
                        val included = fragment.prizeItem.includedProductIds
                        if (included != null) included.toLongArray() else LongArray(0)
                    }
                    // Only the title, the language words and the id array are set; the tag fields
                    // stay null.
                    b = ProductsCategoryArguments.createArguments(str, null, null, null, null,
                        fragment.languageWords, null, false, null, ids)
                }
                // Both branches end in this same navigation call and differ only in the bundle.
                fragment.navigate(2131427511, b, Integer.valueOf(2131428884))
            }
            else -> {
                // Any other kind treats the value as a product and leaves the navigation to the
                // fragment's product-details method.
                val baseProduct = value as BaseProduct
                fragment.showProductDetails(baseProduct)
            }
        }
    }
}
