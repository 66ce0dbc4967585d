/*
 * Turns the product details fragment's two-argument UI callbacks into fragment actions, with one
 * fixed type code per instance. Types 0, 5 and 7 all end in refreshProduct but take the id and
 * flag in different orders. The other types dispatch actions up, open sheets, navigate, or launch
 * the file picker. Type 2 stores selectedImageId, which the one-argument type 20 later hands to
 * the adapter.
 */
package app.productdetails.callbacks

import androidx.core.os.bundleOf
import app.menu.AddBookingProductToCart
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import app.cart.holder.CallbackDispatcher
import app.products.category.ProductsCategoryArguments
import app.util4.ProductUtils
import app.util4.toAcceptedMimeTypes
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductOption

/**
 * Two-argument callbacks of [ProductDetailsFragment]; [type] selects which one this instance runs.
 */
class ProductDetailsFunction2(
    @JvmField val fragment: ProductDetailsFragment,
    @JvmField val type: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Any type outside 0 to 7 falls through to the add-to-cart branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val refresh: Boolean = p1 as Boolean
                val productId = p2 as Long?
                fragment.refreshProduct(productId!!, refresh)
            }

            1 -> {
                val productId = p1 as Long
                val availabilityNotify = p2 as BaseProduct.AvailabilityNotify
                fragment.dispatchActionUp(
                    OpenNotifyMeSheet(
                        productId = productId,
                        notifyMe = availabilityNotify
                    ),
                    false
                )
            }

            2 -> {
                val id = p1 as Long?
                val images = p2 as ArrayList<ProductOption.OptionValue>?
                fragment.selectedImageId = id ?: 0L
                fragment.resultLauncher.launch(
                    ProductUtils.toAcceptedMimeTypes(images?.mapNotNullTo(ArrayList()) { it.name } ?: ArrayList())
                )
            }

            3 -> {
                val productId = p1 as Long?
                val colorName = p2 as String?
                val selectColorBottomSheetFragment = SelectColorBottomSheetFragment()
                // This takes the value name of the first cached selected option flagged as a color
                // picker, or null when there is none.
                val hexColor = fragment.argProductsDetails.cachedSelectedOptions.find { it.isColorPicker }?.valueName
                selectColorBottomSheetFragment.arguments = bundleOf(
                    "hex_color" to hexColor,
                    "name" to colorName,
                )
                selectColorBottomSheetFragment.onColorPicked =
                    CallbackDispatcher(fragment, productId, selectColorBottomSheetFragment, 26)
                selectColorBottomSheetFragment.show(
                    fragment.parentFragmentManager,
                    "SelectColorFragment"
                )
            }

            4 -> {
                val products = p1 as ArrayList<BaseProduct>?
                val title = p2 as String?
                if (fragment.context != null && products != null) {
                    fragment.navigate(
                        R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(
                            title = title,
                            chosenProducts = products,
                            languageWords = fragment.languageWords
                        )
                    )
                }
            }

            5 -> {
                val updateCart = p1 as Boolean
                val productId = p2 as Long?
                fragment.refreshProduct(productId!!, updateCart)
            }

            6 -> {
                val images = p1 as ArrayList<BaseProduct.Image>
                val position = p2 as Int
                val imageSheet = ImageSliderZoomSheetFragment()
                // Unlike the one-argument image sheet, this one opens at the given position.
                imageSheet.arguments = bundleOf(
                    "position" to position,
                    "auto_scroll" to false
                )
                imageSheet.show(fragment.childFragmentManager, "ImageSliderZoomActivity")
                val model = fragment.viewModel
                model.productImages.value = images
            }

            7 -> {
                val productId = p1 as Long
                val updateCart = p2 as Boolean
                // The order is reversed from types 0 and 5: (42L, true) here does what (true, 42L)
                // does there.
                fragment.refreshProduct(productId, updateCart)
            }

            else -> {
                val productId = p1 as Long
                // This local type shadows the field. Reservations are added as bookings; every
                // other product type goes through the quick-buy add to cart.
                val type = p2 as BaseProduct.ProductType
                when (type) {
                    BaseProduct.ProductType.RESERVATION -> fragment.dispatchActionUp(
                        AddBookingProductToCart(productId = productId),
                        false
                    )

                    else -> fragment.dispatchActionUp(
                        PostQuickAddToCart(
                            productId = productId,
                            isQuickBuy = true
                        ),
                        false
                    )
                }
            }
        }
    }
}
