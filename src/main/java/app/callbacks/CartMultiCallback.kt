/*
 * Routes four-argument callbacks by kind, casting the target and the arguments to what each kind
 * needs. Kind 0 sends a cart item id, note, quantity and option list to the cart view model and
 * shows the divider. Kind 1 resolves a Compose font request into an Android Typeface. Any other
 * kind records an item's options in an order-options sheet. Only kind 1 returns something other
 * than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.view.View
import kotlinx.coroutines.launch

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics as TypefaceHost
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList as LazyProvider
import com.elmerio.models.SelectedOption
import app.ui.binding.CartScreenBinding
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment

// Four-argument callbacks; kind selects the action and the type of target.
@Suppress("UNCHECKED_CAST")
class CartMultiCallback(val target : Any?, val kind : Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {

        when (this.kind) {
            0 -> {
                val cartFragment : CartFragment = this.target as CartFragment
                val cartItemId = p1 as Long
                val note = p2 as String
                val quantity = p3 as Int
                val selectedOptions : ArrayList<*> = p4 as ArrayList<*>
                val viewModel = cartFragment.viewModel
                // The update runs in a coroutine on the view model. The divider is shown right
                // after the launch, without waiting for it, and is skipped when the binding is
                // null.
                viewModel.launch(block = StoreSuspendLambda(viewModel, cartItemId, quantity, note, selectedOptions as ArrayList<SelectedOption>))
                (cartFragment.binding as CartScreenBinding?)?.dividerView?.visibility = View.VISIBLE
                return Unit
            }
            1 -> {
                val typefaceHost = this.target as TypefaceHost
                val fontFamily = p1 as FontFamily?
                val fontWeight = p2 as FontWeight
                val fontStyle = p3 as FontStyle
                val fontSynthesis = p4 as FontSynthesis

                val result = typefaceHost.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

                val typeface : Typeface
                // An immutable result already holds the typeface. Any other result is wrapped in a
                // LazyProvider that takes the previous resolved typefaces, and this provider becomes
                // the new head of them.
                if (result !is TypefaceResult.Immutable) {
                    val provider = LazyProvider(result, typefaceHost.resolvedTypefaces)
                    typefaceHost.resolvedTypefaces = provider
                    // Each resolution that is not immutable adds one more provider to the chain
                    // the host holds.
                    typeface = provider.typeface as Typeface
                }
                else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
            else -> {
                val orderOptionsSheet : OrderOptionsSheetFragment = this.target as OrderOptionsSheetFragment
                val cartItemId = p1 as Long
                // The note and quantity are only type-checked: a wrong type still throws, but
                // neither value is stored.
                p2 as String
                p3 as Int
                val options : ArrayList<*> = p4 as ArrayList<*>
                // A later call for the same cart item id replaces its earlier option list.
                orderOptionsSheet.selectedOptionsByCartItem.put(cartItemId, options as ArrayList<SelectedOption>)
                return Unit
            }
        }
    }
}
