/*
 * Turns a product action from the special offer sheet into an action dispatched upward, then
 * closes the sheet. Variant 0 adds to the cart, booking for reservations and quick add otherwise;
 * variant 1 adds or deletes a favourite, and the rest open the notify-me sheet.
 */
package cart.sheets.actions

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.BaseProduct

public class SpecialOfferResultHandler(
  public val sheetFragment: SpecialOfferSheetFragment,
  public val variant: Int,
) : Function2<Any?, Any?, Unit> {
  public override fun invoke(productIdValue: Any?, `data`: Any?) {
    // The offers adapter hands the product id untyped; it must be a non-null Long.
    val productId = productIdValue as Long
    when (variant) {
      0 -> {
        // A null type is allowed and takes the quick-add path, like every type other than
        // RESERVATION.
        val productType : BaseProduct.ProductType? = `data` as BaseProduct.ProductType?
        if (productType == BaseProduct.ProductType.RESERVATION)
            { sheetFragment.dispatchActionUp(AddBookingProductToCart(productId), false) } else
            { sheetFragment.dispatchActionUp(PostQuickAddToCart(productId = productId, isQuickBuy = false), false) } }
      1 -> {
        val isFav : Boolean = `data` as Boolean
        sheetFragment.dispatchActionUp(OnAddOrDeleteFavorites(productId, isFav), false) }
      else -> {
        val availabilityNotify : BaseProduct.AvailabilityNotify = `data` as BaseProduct.AvailabilityNotify
        sheetFragment.dispatchActionUp(OpenNotifyMeSheet(productId, availabilityNotify), false)
      }
    }
    // Runs after each branch; allowing state loss lets the dismiss go through even after the
    // fragment's state is saved.
    sheetFragment.dismissAllowingStateLoss()
  }
}
