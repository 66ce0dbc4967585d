/*
 * Returns a value chosen by mode, casting source to the type that mode expects, so a mismatched
 * source throws ClassCastException when invoked rather than at construction. Most modes return the
 * source itself as a particular sheet or fragment type. The modes that return a
 * ViewModelStoreOwner expect source to be another instance of this class whose own result is cast,
 * so one provider wraps another. The remaining modes build something from the source: a drawable
 * callback, the input method service, an input connection, or a log message for the filter
 * evaluator.
 */
package app.lambdas

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import com.google.accompanist.drawablepainter.DrawablePainter
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import app.evaluator.filter.FilterEvaluator as FilterConditionEvaluator
import app.drawable.DrawableCallback
import app.lazy.LazyProvider
import app.text.FontUtils
import kotlinx.serialization.json.JsonObject

/** Provider whose result depends on [mode]: a fragment, a store owner, a service or a log message. */
class FragmentProviderLambda : () -> Any {
    val mode: Int
    val source: Any

    /**
     * Mode 15 keeps only the JSON object; the message built later includes that object's text.
     */
    constructor(evaluator: FilterConditionEvaluator, json: JsonObject) {
        mode = 15
        source = json
    }

    constructor(source: Any, mode: Int) {
        this.mode = mode
        this.source = source
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> return source as ForceUpdateSheetFragment
            // Delegating modes 1, 3, 5, 7, 10, 12, 18, 20, 22, 24, 26 and 28 call the inner
            // provider; for example, an inner mode 2 yields the CartFragment, and an outer mode 3
            // returns it as a ViewModelStoreOwner, throwing if it is not one.
            1 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            2 -> return source as CartFragment
            3 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            4 -> return source as SelectedDatesSheetFragment
            5 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            6 -> return source as HostRestaurantFragment
            7 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            8 -> return DrawableCallback(source as DrawablePainter, 0)
            9 -> return source as RalbeZaFragment
            10 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            11 -> return source as GiftingSystemSheetFragment
            12 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            13 -> {
                val view = (source as LazyProvider).hostView as View
                // "input_method" is the Context.INPUT_METHOD_SERVICE name; the cast throws if
                // getSystemService returns null.
                return view.context.getSystemService("input_method") as InputMethodManager
            }
            14 -> {
                val font = source as FontUtils
                // false selects BaseInputConnection's non-full-editor mode for the font's view.
                return BaseInputConnection(font.view, false)
            }
            15 -> return "ConditionEvaluator_FilterConditionEvaluator evaluate(): " + (source as JsonObject)
            16 -> {
                // Names the filter key that had no value; the key is read from the evaluator's
                // filter only when the message is requested.
                return "ConditionEvaluator_FilterConditionEvaluator evaluate(): no value exist for " + (source as FilterConditionEvaluator).filter.key
            }
            17 -> return source as BranchesSheetFragment
            18 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            19 -> return source as SelectGiftMessagesSheetFragment
            20 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            21 -> return source as SelectReceiverCitySheetFragment
            22 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            23 -> return source as AddCouponSheetFragment
            24 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            25 -> return source as DateWebViewSheetFragment
            26 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            27 -> return source as DeleteCartProductSheetFragment
            // Any mode outside 0 to 28, including negative ones, falls through to the order
            // options sheet below.
            28 -> return (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            else -> return source as OrderOptionsSheetFragment
        }
    }
}
