/*
 * Supplies one value to the loyalty sheet, chosen by kind. Kind 0 gives the current symbolFlow
 * value, kind 1 the "cart_items" CartModel argument, and any other kind the "no_of_products"
 * count.
 */
package app.loyalty.program

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.CartModel

class SheetArgumentSupplier(
    private val fragment: LoyaltyProgramSheetFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.sessionManager.symbolFlow.value
            1 -> fragment.arguments?.let {
                // Android 13 and up use the class-typed getParcelable and older versions the
                // untyped one; null arguments give null.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(
                        "cart_items",
                        CartModel::class.java
                    )
                else @Suppress("DEPRECATION") it.getParcelable<CartModel>("cart_items")
            }
            else -> fragment.arguments?.getInt("no_of_products")
        }
}
