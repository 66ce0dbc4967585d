package app.callbacks

import android.os.Parcel
import app.ui.animation.ParcelableCreator
import com.elmerio.models.CartModel

/**
 * The cart as the server answered it; isProductInCart tells whether the change left the product in
 * the cart. The parcel holds the cart, then the flag as an int.
 */
data class CartUpdatedEvent(val cart: CartModel, val isProductInCart: Boolean) : Action() {
    /** The options sheet's name for what it hands on to its caller: the cart. */
    val payload: CartModel
        get() = cart

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cart.writeToParcel(parcel, flags)
        parcel.writeInt(if (isProductInCart) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(3)
    }
}
