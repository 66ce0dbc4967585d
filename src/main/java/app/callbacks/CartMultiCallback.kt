package app.callbacks

import kotlinx.coroutines.launch

import android.graphics.Typeface
import app.fonts.FontFamily
import app.fonts.FontStyle
import app.fonts.FontWeight
import app.fonts.RenderKey
import app.fonts.RenderProcessor
import app.fonts.RenderResult
import app.providers.LazyProvider
import app.text.TypefaceHost
import app.ui.binding.CartScreenBinding
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment

// Four-argument callbacks; kind selects the action and the type of target.
class CartMultiCallback(val target : Any?, val kind : Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {

        when (this.kind) {
            0 -> {
                // target must be a CartFragment for kind 0, a TypefaceHost for kind 1 and an
                // OrderOptionsSheetFragment for any other kind.
                val cartFragment : CartFragment = this.target as CartFragment
                val cartItemId = p1 as Long
                val note = p2 as String
                val quantity = p3 as Int
                val selectedOptions : ArrayList<*> = p4 as ArrayList<*>
                val viewModel = cartFragment.viewModel
                viewModel.launch(block = StoreSuspendLambda(viewModel, cartItemId, quantity, note, selectedOptions))
                (cartFragment.binding as CartScreenBinding?)?.dividerView?.visibility = 0
                return Unit
            }
            1 -> {
                val typefaceHost = this.target as TypefaceHost
                val fontFamily = p1 as FontFamily?
                val renderKey = p2 as RenderKey?
                val fontWeight = p3 as FontWeight
                val fontStyle = p4 as FontStyle

                val result = (typefaceHost.renderProcessor as RenderProcessor).render(fontFamily, renderKey, fontWeight.weight, fontStyle.style)

                val typeface : Typeface
                // A RenderResult already holds the typeface. Any other result is wrapped in a
                // LazyProvider that takes the previous fontCache, and this provider becomes the
                // new fontCache.
                if (result !is RenderResult) {
                    val provider = LazyProvider(result, typefaceHost.fontCache)
                    typefaceHost.fontCache = provider
                    typeface = provider.value as Typeface
                }
                else {
                    typeface = result.typeface as Typeface
                }
                return typeface
            }
            else -> {
                val orderOptionsSheet : OrderOptionsSheetFragment = this.target as OrderOptionsSheetFragment
                val cartItemId = p1 as Long
                // p2 and p3 are cast only to check their types, and their values are discarded. A
                // wrong type still throws.
                p2 as String
                p3 as Int
                val options : ArrayList<*> = p4 as ArrayList<*>
                // Options are stored per cart item id.
                orderOptionsSheet.selectedOptionsByCartItem.put(cartItemId, options)
                return Unit
            }
        }
    }
}
