/*
 * Turns the product details fragment's one-argument UI callbacks into fragment actions. Each
 * instance is tied to one fragment and a fixed type code. invoke casts its argument to what that
 * type expects, then opens a sheet, navigates, starts a picker or a lifecycle coroutine, or
 * updates the adapter and product data. Some types share fragment state with the two-argument
 * callbacks: selectedImageId is written there and read here by type 20, and one customViewSheet
 * field is reused across calls. An argument of the wrong class fails with a cast exception rather
 * than being skipped.
 */
package app.productdetails.callbacks

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.action.OpenNotifyMeSheet
import app.product.adapters.ProductDetailsAdapter
import app.products.category.ProductsCategoryArguments
import app.util4.AppStyleConfig
import app.util4.imagePickerIntent
import app.util4.isMenuThemeActive
import app.viewmodel.CommentItemType
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.Tag
import com.elmerio.models.appArchitecture.ComponentsStyle
import kotlinx.coroutines.launch
import app.ui.productdetails.toggleFavorite

/**
 * One-argument callbacks of [ProductDetailsFragment]; [type] selects which one this instance runs.
 */
class ProductDetailsFunction1(
    @JvmField val fragment: ProductDetailsFragment,
    @JvmField val type: Int
) : Function1<Any?, Unit> {

    // The adapter is not kept; this form always handles the custom web view.
    constructor(fragment: ProductDetailsAdapter, context: ProductDetailsFragment) : this(
        context,
        6
    )

    /** The types that ignore their argument, called without one. */
    operator fun invoke() = invoke(null)

    /**
     * Types 13, 16, 17 and 19 never read p1, so the no-argument invoke can pass null to them. Only
     * types 2, 3 and 6 cast to a nullable type; every other type casts without a null check, so
     * passing null to those throws.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val baseProduct = p1 as BaseProduct
                // The click is tracked before switching products, with the currency read from the
                // fragment's lazy value.
                fragment.analyticsEvents.trackProductClicked(baseProduct, fragment.currencyLazy.value)
                fragment.showProductDetails(baseProduct)
            }

            1 -> {
                val productId = p1 as Long
                // imagePickerIntent() takes no arguments, so the product id does not travel with
                // the intent; it is kept in lastImageId for when the launcher's result comes back.
                fragment.lastImageId = productId
                fragment.loginLauncher.launch(imagePickerIntent())
            }

            2 -> {
                // A null list opens nothing. The sheet is told it was not opened from the cart.
                val items = p1 as ArrayList<BaseProduct>?
                if (items != null) {
                    val productGroupFragment = ProductGroupSheetFragment()
                    productGroupFragment.arguments = bundleOf(
                        "consisted_products" to items,
                        "is_from_cart" to false
                    )
                    productGroupFragment.show(
                        fragment.childFragmentManager,
                        "ProductGroupSheetFragment"
                    )
                }
            }

            3 -> {
                val groupId = p1 as Long?
                fragment.adapter.apply {
                    // The branch callback gets the id as given, possibly null, and the
                    // description-expand callback then gets the adapter's current product. An
                    // unset callback is skipped by the safe call.
                    onBranchSelected?.invoke(groupId)
                    onDescriptionExpand?.invoke(product)
                }
            }

            4 -> {
                val scopes = p1 as ArrayList<*>
                val branchesFragment = BranchesSheetFragment()
                // The scopes list is passed through unchanged. The sheet is cancelable and gets
                // both edit_mode and read_only set to true.
                branchesFragment.arguments = bundleOf(
                    "cancelable" to true,
                    "scopes" to scopes,
                    "edit_mode" to true,
                    "read_only" to true,
                )
                branchesFragment.show(
                    fragment.childFragmentManager,
                    "BranchesSheetFragment"
                )
            }

            5 -> {
                val brand = p1 as Brand
                // A brand with no name gets an empty title rather than null.
                fragment.navigate(
                    R.id.brandsFragment,
                    bundleOf(
                        "brand" to brand,
                        "arg_title" to (brand.name ?: ""),
                    )
                )
            }

            6 -> {
                val sView = p1 as View?
                if (sView != null) {
                    // At most one custom view sheet is kept in the fragment. An existing one is
                    // dismissed and replaced before showing, so repeated views do not stack.
                    // dismissAllowingStateLoss avoids the exception a normal dismiss raises after
                    // state is saved.
                    if (fragment.customViewSheet == null) {
                        fragment.customViewSheet = CustomViewFromWebViewSheetFragment(customView = sView)
                    } else {
                        fragment.customViewSheet?.dismissAllowingStateLoss()
                        fragment.customViewSheet = null
                        fragment.customViewSheet = CustomViewFromWebViewSheetFragment(customView = sView)
                    }
                    fragment.customViewSheet?.show(
                        fragment.childFragmentManager,
                        "CustomViewFromWebViewSheetFragment"
                    )
                } else {
                    // A null view only closes the current sheet and opens nothing.
                    fragment.customViewSheet?.dismissAllowingStateLoss()
                }
            }

            7 -> {
                val position = p1 as Int
                // The value is written straight into the selected quantity of the product details
                // argument, with no range check.
                fragment.argProductsDetails.selectedProductQuantity = position
            }

            8 -> {
                val customFieldId = p1 as String
                val customFieldFragment = CustomFieldsSheetFragment()
                // find returns the first custom field with that id. When none matches, or
                // customFields is null, the sheet receives null under custom_field.
                customFieldFragment.arguments = bundleOf("custom_field" to fragment.argProductsDetails.customFields?.find {
                    it.id == customFieldId
                })
                customFieldFragment.show(
                    fragment.childFragmentManager,
                    "CustomFieldsSheetFragment"
                )
            }

            9 -> {
                val tag = p1 as Tag
                // The tag name is used both as the screen title and as the search value, and the
                // tag id is passed alongside for filtering.
                fragment.navigate(
                    R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(
                        title = tag.name,
                        tagId = tag.id,
                        searchValue = tag.name,
                        languageWords = fragment.languageWords
                    )
                )
            }

            10 -> {
                val text = p1 as String
                val viewModel = fragment.viewModel
                // A product with no id posts the comment against 0. On success, the result is
                // passed to a ProductResponseHandler built on the same view model.
                viewModel.collectFlowInScope(
                    flow = viewModel.productsRepository.addProductComment(fragment.argProductsDetails.id ?: 0L, text),
                    onSuccess = { ProductResponseHandler(viewModel, 7).invoke(it) }
                )
            }

            11 -> {
                val longValue = p1 as Long
                // Launching in the fragment's lifecycleScope ties the submission to the fragment's
                // lifecycle instead of running it inline.
                fragment.lifecycleScope.launch { fragment.submitComments(longValue) }
            }

            12 -> {
                val commentId = p1 as Long
                val commentsBottomSheetFragment = AllCommentsSheetFragment()
                // The sheet gets the full product details as well as the comment id. Unlike the
                // other sheets here, it is shown on the parent fragment manager, and its dismissal
                // is reported back through CommentListener.
                commentsBottomSheetFragment.arguments = bundleOf(
                    "type" to CommentItemType.Product,
                    "itemId" to fragment.argProductsDetails.id,
                    "product_details" to fragment.argProductsDetails,
                    "comment_id" to commentId
                )
                commentsBottomSheetFragment.onDismissCallback = CommentListener(
                    commentsBottomSheetFragment,
                    fragment,
                    1
                )
                commentsBottomSheetFragment.show(fragment.parentFragmentManager, "AllCommentsSheetFragment")
            }

            13 -> {
                // p1 is ignored, and nothing opens when the settings hold no availability-notify
                // config. grandParent is true for the DigitalCards details style or when the menu
                // theme is active, and false otherwise.
                val settings: BaseProduct.AvailabilityNotify? =
                    fragment.settingsManager.availabilityNotify
                settings?.let {
                    fragment.dispatchActionUp(
                        OpenNotifyMeSheet(fragment.argProductsDetails.id ?: 0L, 0L, settings),
                        grandParent = AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isMenuThemeActive()
                    )
                }
            }

            14 -> {
                val tag = p1 as Tag
                // This type navigates exactly as type 9 does.
                fragment.navigate(
                    R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(
                        title = tag.name,
                        tagId = tag.id,
                        searchValue = tag.name,
                        languageWords = fragment.languageWords
                    )
                )
            }

            15 -> {
                val urls = p1 as ArrayList<*>
                val images = ArrayList<BaseProduct.Image>()
                for (url in urls) {
                    // Every element must be a String; any other element throws ClassCastException
                    // before the sheet opens.
                    images.add(BaseProduct.Image(url as String))
                }
                val imageSheet = ImageSliderZoomSheetFragment()
                // The sheet's arguments carry only a start position of 0 and no auto scroll. The
                // image list is passed through the view model's productImages instead.
                imageSheet.arguments = bundleOf(
                    "position" to 0,
                    "auto_scroll" to false
                )
                imageSheet.show(fragment.childFragmentManager, "ImageSliderZoomActivity")
                val model = fragment.viewModel
                model.productImages.value = images
            }

            16 -> {
                // p1 is ignored; the toggle runs in the fragment's lifecycle scope.
                fragment.lifecycleScope.launch { fragment.toggleFavorite() }
            }

            17 -> {
                // p1 is ignored.
                fragment.showAddToCartBar()
            }

            18 -> {
                val comment = p1 as Comment
                fragment.lifecycleScope.launch { fragment.openCommentReplyEditing(comment) }
            }

            19 -> {
                // p1 is ignored; the quick order runs in the fragment's lifecycle scope.
                fragment.lifecycleScope.launch { fragment.submitQuickOrder() }
            }

            20 -> {
                val position = p1 as Int
                val adapter = fragment.adapter
                val selectedImageId = fragment.selectedImageId
                // The image id was stored earlier by the two-argument callback of type 2. It is
                // forwarded together with the picked position.
                adapter.onOptionImagePicked?.invoke(position, selectedImageId)
            }

            else -> {
                val commentId = p1 as Long
                // Any type above 20 lands here. For example, type 21 with 5L removes every comment
                // whose id is 5, and null entries are skipped through the safe call. The adapter
                // is then given the remaining list, or an empty one when comments is null.
                fragment.argProductsDetails.comments?.removeIf { commentId == it?.id }
                fragment.adapter.updateComments(fragment.argProductsDetails.comments ?: arrayListOf())
            }
        }
    }
}
