/*
 * Handles taps in two kinds of screens, picked by mode. Mode 0 treats the argument as a product
 * tapped in a ProductGroupSheetFragment: it records an analytics event, opens the product sheet,
 * then closes the group sheet. Any other mode treats the argument as a nullable StoreCategory
 * tapped in a DefaultCategoriesFragment and sends it to a destination. With offers disabled, the
 * category id picks the route. With offers enabled, a category with a third level goes to its
 * sub-categories, and any other category is routed by its menu data type.
 */
package app.productdetails2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.products.category.ProductsCategoryArguments
import com.elmerio.R
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.StoreCategory
import com.elmerio.models.findCategoryById

/**
 * The fragment is cast to the type its mode expects, so pairing mode 0 with any fragment other
 * than ProductGroupSheetFragment, or any other mode with any fragment other than
 * DefaultCategoriesFragment, throws ClassCastException on the first invoke.
 */
class FragmentCallback(val fragment: Fragment, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                fragment as ProductGroupSheetFragment
                val product = p1 as BaseProduct
                // The current value of the currency flow is cast to String, so a null or
                // non-String value throws before the sheet opens.
                fragment.analyticsEvents.trackProductClicked(
                    product,
                    fragment.currencyDataStore.currencyFlow.value as String
                )
                // The product sheet is requested before this sheet is dismissed, and
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                fragment.showProductSheet(product)
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                fragment as DefaultCategoriesFragment
                // A null argument is accepted; in each branch below a null category either reaches
                // openOffers, openCategory or openExternalLink as null, or falls through to doing
                // nothing.
                val category = p1 as StoreCategory?
                if (fragment.context != null) {
                    if (!fragment.isOffersEnabled) {
                        // Only the ids "offers" and "brands" are special; any other id, and a null
                        // id, goes to openCategory.
                        when (category?.id) {
                            "offers" -> fragment.openOffers(category)
                            "brands" -> fragment.navigate(
                                R.id.brandsFragment,
                                bundleOf(Pair("add_margin", true))
                            )
                            else -> fragment.openCategory(category)
                        }
                    } else {
                        // A null category skips this branch and then maps to None below, so
                        // nothing happens.
                        if (category != null && category.hasThirdLevel) {
                            // The tapped category is looked up again by id in the fragment's own
                            // list, with a null id searched as the empty string; the stored match,
                            // not the tapped object, is what gets passed on.
                            val findCategoryById = fragment.categories?.let { list ->
                                findCategoryById(list, category.id ?: "")
                            }
                            // If the fragment has no category list, or the id is not found, the
                            // tap does nothing.
                            if (findCategoryById != null) {
                                fragment.navigate(
                                    R.id.subCategoriesFragment,
                                    bundleOf(
                                        Pair("store_category", findCategoryById),
                                        Pair(
                                            "arg_title",
                                            findCategoryById.name
                                        )
                                    )
                                )
                            }
                        } else {
                            // A null category or a null menu data type both count as None.
                            when (category?.menuDataType
                                ?: StoreCategory.MenuDataType.None) {
                                // menuValue is parsed as the product id, so a non-numeric value
                                // throws NumberFormatException, while a null value gives id 0.
                                StoreCategory.MenuDataType.Products -> fragment.showProductDetails(
                                    BaseProduct(category?.menuValue?.toLong()
                                        ?: 0L)
                                )
                                StoreCategory.MenuDataType.Blogs -> {
                                    // The footer block must be a HashMap holding a String under
                                    // "blog"; anything else throws ClassCastException or
                                    // NullPointerException.
                                    val resTitle =
                                        ((fragment.languageWords.blocks.footer as HashMap<String, *>)["blog"] as String)
                                    fragment.navigate(
                                        R.id.blogsFragment,
                                        bundleOf(Pair("arg_title", resTitle)),
                                        2131428884
                                    )
                                }
                                StoreCategory.MenuDataType.ExternalPages -> {
                                    // The link opens on the main thread 500 ms after the tap,
                                    // using the category captured at that moment.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        fragment.openExternalLink(
                                            category
                                        )
                                    }, 500)
                                }
                                StoreCategory.MenuDataType.Reviews -> {
                                    // Only the text after the last slash is compared, so a url
                                    // ending in "/testimonials" matches; any other url, or no url,
                                    // does nothing.
                                    val url = category?.url?.let { it.substringAfterLast('/') }
                                    if (url == "testimonials") {
                                        val resTitle =
                                            ((fragment.languageWords.blocks.comments as HashMap<String, *>)["title"] as String)
                                        fragment.navigate(
                                            R.id.reviewsFragment,
                                            bundleOf(
                                                Pair("is_product", false),
                                                Pair("itemId", 0L),
                                                Pair("arg_title", resTitle),
                                                Pair("reviews_type", "store")
                                            ),
                                            2131428884
                                        )
                                    }
                                }
                                // Unlike Reviews, this type always opens the store reviews screen,
                                // without checking the url.
                                StoreCategory.MenuDataType.Testimonials -> {
                                    val resTitle =
                                        ((fragment.languageWords.blocks.comments as HashMap<String, *>)["title"] as String)
                                    fragment.navigate(
                                        R.id.reviewsFragment,
                                        bundleOf(
                                            Pair("is_product", false),
                                            Pair("itemId", 0L),
                                            Pair("arg_title", resTitle),
                                            Pair("reviews_type", "store")
                                        ),
                                        2131428884
                                    )
                                }
                                // The page id is menuValue, or the empty string if it is null, and
                                // the title is always empty.
                                StoreCategory.MenuDataType.Pages -> fragment.navigate(
                                    R.id.page_dest, Bundle().apply {
                                        putString("arg_title", "")
                                        putString("page_id", category?.menuValue ?: "")
                                    },
                                    2131428884
                                )
                                StoreCategory.MenuDataType.Categories -> fragment.openCategory(category)
                                StoreCategory.MenuDataType.Offers -> fragment.openOffers(category)
                                // This leads to the same screen and arguments as the "brands" id
                                // when offers are disabled.
                                StoreCategory.MenuDataType.Brand -> fragment.navigate(
                                    R.id.brandsFragment,
                                    bundleOf(Pair("add_margin", true))
                                )
                                // A Brand is built from menuValue alone, and its name, or the
                                // empty string, becomes the screen title.
                                StoreCategory.MenuDataType.BrandDetails -> Brand(category?.menuValue ?: "").let { brand ->
                                    fragment.navigate(
                                        R.id.brandDetailsFragment,
                                        bundleOf(
                                            Pair("brand", brand),
                                            Pair(
                                                "arg_title",
                                                brand.name ?: ""
                                            )
                                        ),
                                        2131428884
                                    )
                                }
                                // menuValue is parsed as a Long tag id in the same way as
                                // Products, so a non-numeric value throws and null gives 0.
                                StoreCategory.MenuDataType.Tags -> fragment.navigate(
                                    R.id.productsCategoryFragment,
                                    ProductsCategoryArguments.createArguments(
                                        taggedId = category?.menuValue?.toLong() ?: 0L,
                                        userWords = fragment.languageWords,
                                    ),
                                    2131428884
                                )
                                // The category's own name becomes the title, and the tag id is
                                // passed on as a string without being parsed.
                                StoreCategory.MenuDataType.BlogsByTag -> fragment.navigate(
                                    R.id.tagBlogsListFragment,
                                    bundleOf(
                                        Pair("arg_title", category?.name ?: ""),
                                        Pair("tag_id", category?.menuValue ?: "")
                                    )
                                )
                                // The article id is passed as the raw menuValue string, and the
                                // title is always empty.
                                StoreCategory.MenuDataType.BlogArticles -> fragment.navigate(
                                    R.id.lastBlogsFragment,
                                    bundleOf(
                                        Pair("arg_title", ""),
                                        Pair("article_id", category?.menuValue ?: "")
                                    ),
                                    2131428884
                                )
                                // None, which also covers a missing category or type, does
                                // nothing.
                                StoreCategory.MenuDataType.None -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
