package app.loyalty.prizedetails

import android.os.Build
import android.os.Parcelable
import app.util4.AppStyleConfig
import app.lambda.BundleParcelReader
import app.loyalty.adapters.LoyaltyAdapter
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.models.LoyaltyProgram

/**
 * Value suppliers for the prize details screen.
 *  kind 0 -> currency symbol
 *  kind 1, 2 -> category adapter
 *  else -> prize item from the arguments, or an empty one
 */
class PrizeDetailsSupplier(val fragment: LoyaltyPrizeDetailsFragment, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 1 and 2 build the same adapter type, and each call returns a new instance.
     */
    override fun invoke(): Any? = when (kind) {
        // The cast throws if the currency state is null or not a String.
        0 -> fragment.currencyDataStore.symbolFlow.value as String
        1, 2 -> LoyaltyAdapter(fragment.languageWords, AppStyleConfig.showCustomFields)
        else -> {
            val b = fragment.arguments
            // API 33 and up read through BundleParcelReader; older versions read the "prize_item"
            // key directly.
            val p = if (b != null) {
                (if (Build.VERSION.SDK_INT >= 33) BundleParcelReader.getPrizeItem(b) as Parcelable?
                else b.getParcelable<Parcelable>("prize_item")) as LoyaltyProgram.PrizeItem?
            } else null
            // A missing bundle or entry gives an empty PrizeItem, so this kind never returns null.
            p ?: LoyaltyProgram.PrizeItem()
        }
    }
}
