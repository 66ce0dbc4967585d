/*
 * Rebuilds action, event and state objects from a Parcel and makes matching typed arrays for them.
 * createFromParcel and newArray switch on the same kind numbers, so the array made for kind n
 * holds the type that kind n creates. Nested models are read by their own CREATORs, and booleans
 * arrive as ints where any non-zero value is true. Kinds that return a shared object still read
 * one int, so the parcel position moves past it.
 */
package app.ui.animation

import android.os.Parcel
import android.os.Parcelable
import app.action.AddBookingProductToCart
import app.action.CancelCheckoutAction
import app.action.CheckoutCompleteAction
import app.action.ClearCartAction
import app.action.GetLatestCartId
import app.action.NavigateFromDeepLinking
import app.action.NavigateToCheckout
import app.action.NavigateToHomePageFragment
import app.action.OfferAppliedEvent
import app.action.ReloadCartAction
import app.action.ResetCartAction
import app.action.ShowCartAction
import app.callbacks.BuyAsGiftInfoSuccess
import app.callbacks.CartUpdatedEvent
import app.callbacks.ClearCartEvent
import app.callbacks.ClearOffersEvent
import app.callbacks.CouponCartAction
import app.callbacks.EmptyCartEvent
import app.callbacks.ErrorEvent
import app.callbacks.GetCartItemsFailure
import app.callbacks.OptionNameHolder
import app.callbacks.OptionalOffersEvent
import app.callbacks.RefreshCartEvent
import app.callbacks.ResetCartEvent
import app.callbacks.ShowOffersAction
import app.callbacks.ShowPriceQuoteAction
import app.coroutines.ErrorState
import app.coroutines.LoadingState
import app.coroutines.ReadyState
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.CartModel
import com.elmerio.models.DeepLinking
import com.elmerio.models.GiftModel
import com.elmerio.models.OfferModel
import com.elmerio.models.RequestPriceQuote
import java.util.ArrayList

/**
 * One creator serves many types, and kind selects which one. Reads in each branch must follow the
 * writer's field order exactly. Negative kinds and kinds above 28 fall through to
 * NavigateToHomePageFragment.
 */
class ParcelableCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when(kind) {
        // A library class's creator merged in here: activity's ActivityResult (its Parcel
        // constructor isn't public in the served library, so its own creator reads it).
        0 -> androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel)
        1 -> BuyAsGiftInfoSuccess(GiftModel.CREATOR.createFromParcel(parcel))
        // readString() returns null for a null string, and !! then throws NullPointerException.
        2 -> GetCartItemsFailure(parcel.readString()!!)
        // The cart model is read first, then the flag: 0 gives false, and 1 or any other non-zero
        // value gives true.
        3 -> CartUpdatedEvent(CartModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        4 -> {
            // The list is count-prefixed: 2 followed by two offer records gives a list of two, and
            // 0 gives an empty list. A negative count makes ArrayList throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            val offers = ArrayList<OfferModel>(size)
            repeat(size) { offers.add(OfferModel.CREATOR.createFromParcel(parcel)) }
            ShowOffersAction(offers)
        }
        // The serializable may be null and stays null after the nullable cast; the message string
        // may also be null.
        5 -> ErrorEvent(
            parcel.readSerializable() as ApplicationError?,
            parcel.readString()
        )
        // The int is read and dropped, and the result is the ClearCartEvent object itself, not a
        // new instance.
        6 -> { parcel.readInt(); ClearCartEvent }
        7 -> {
            // A zero flag marks an absent list
            val offers = if (parcel.readInt() == 0) {
                null
            } else {
                // Flag 1, count 3 and three offer records give a three-item list; flag 0 reads
                // nothing after it.
                val size = parcel.readInt()
                val list = ArrayList<OfferModel>(size)
                repeat(size) { list.add(OfferModel.CREATOR.createFromParcel(parcel)) }
                list
            }
            OptionalOffersEvent(offers)
        }
        // Both strings may be null and are passed through as read.
        8 -> OptionNameHolder(parcel.readString(), parcel.readString())
        // This follows the same pattern as kind 6: one int is consumed and discarded before the
        // shared object is returned.
        9 -> { parcel.readInt(); RefreshCartEvent }
        10 -> { parcel.readInt(); ResetCartEvent }
        11 -> { parcel.readInt(); ClearOffersEvent }
        // Order is cart model, non-null string, then flag.
        12 -> CouponCartAction(
            CartModel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        13 -> { parcel.readInt(); EmptyCartEvent }
        14 -> ShowPriceQuoteAction(RequestPriceQuote.CREATOR.createFromParcel(parcel))
        15 -> { parcel.readInt(); ReadyState }
        16 -> { parcel.readInt(); LoadingState }
        17 -> { parcel.readInt(); ErrorState }
        // A long, not an int, so eight bytes are consumed.
        18 -> AddBookingProductToCart(parcel.readLong())
        19 -> { parcel.readInt(); ResetCartAction }
        20 -> { parcel.readInt(); ClearCartAction }
        21 -> { parcel.readInt(); OfferAppliedEvent }
        22 -> { parcel.readInt(); ReloadCartAction }
        23 -> GetLatestCartId(parcel.readInt() != 0)
        24 -> { parcel.readInt(); CheckoutCompleteAction }
        25 -> { parcel.readInt(); CancelCheckoutAction }
        26 -> NavigateFromDeepLinking(DeepLinking.CREATOR.createFromParcel(parcel))
        27 -> { parcel.readInt(); ShowCartAction }
        // The flag comes before the non-null string here, so 0 then a string gives false with that
        // string.
        28 -> NavigateToCheckout(
            parcel.readInt() != 0,
            parcel.readString()!!
        )
        else -> NavigateToHomePageFragment(parcel.readInt() != 0)
    }

    /**
     * Returns size null slots typed to the class that kind n creates, so both methods must be
     * edited together when a kind is added or renumbered.
     */
    override fun newArray(size: Int): Array<out Any?> = when(kind) {
        0 -> arrayOfNulls<androidx.activity.result.ActivityResult>(size)
        1 -> arrayOfNulls<BuyAsGiftInfoSuccess>(size)
        2 -> arrayOfNulls<GetCartItemsFailure>(size)
        3 -> arrayOfNulls<CartUpdatedEvent>(size)
        4 -> arrayOfNulls<ShowOffersAction>(size)
        5 -> arrayOfNulls<ErrorEvent>(size)
        // The array is typed by the object's own type, even though createFromParcel returns the
        // shared object.
        6 -> arrayOfNulls<ClearCartEvent>(size)
        7 -> arrayOfNulls<OptionalOffersEvent>(size)
        8 -> arrayOfNulls<OptionNameHolder>(size)
        9 -> arrayOfNulls<RefreshCartEvent>(size)
        10 -> arrayOfNulls<ResetCartEvent>(size)
        11 -> arrayOfNulls<ClearOffersEvent>(size)
        12 -> arrayOfNulls<CouponCartAction>(size)
        13 -> arrayOfNulls<EmptyCartEvent>(size)
        14 -> arrayOfNulls<ShowPriceQuoteAction>(size)
        15 -> arrayOfNulls<ReadyState>(size)
        16 -> arrayOfNulls<LoadingState>(size)
        17 -> arrayOfNulls<ErrorState>(size)
        18 -> arrayOfNulls<AddBookingProductToCart>(size)
        19 -> arrayOfNulls<ResetCartAction>(size)
        20 -> arrayOfNulls<ClearCartAction>(size)
        21 -> arrayOfNulls<OfferAppliedEvent>(size)
        22 -> arrayOfNulls<ReloadCartAction>(size)
        23 -> arrayOfNulls<GetLatestCartId>(size)
        24 -> arrayOfNulls<CheckoutCompleteAction>(size)
        25 -> arrayOfNulls<CancelCheckoutAction>(size)
        26 -> arrayOfNulls<NavigateFromDeepLinking>(size)
        27 -> arrayOfNulls<ShowCartAction>(size)
        28 -> arrayOfNulls<NavigateToCheckout>(size)
        else -> arrayOfNulls<NavigateToHomePageFragment>(size)
    }
}
