/*
 * A single callback type whose behavior is chosen by the index given at construction. The loyalty
 * program screen reuses it for the login view, point rows, the point info sheet, the prize filter,
 * prize actions and prize clicks. The param is cast to the type that index expects, so pairing an
 * index with the wrong caller throws ClassCastException. Most branches act on the fragment and
 * return Unit. Index 3 returns a Boolean instead, which is why the return type is Any.
 */
package app.loyalty.program

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import android.view.View
import app.action.NavigateToHomePageFragment as NavigateToHomePageFragmentAction
import app.cart.holder.CallbackDispatcher
import app.bundles.BundleUtils
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.LoyaltyProgram
import hostactions.OpenLogin as OpenLoginAction

public class LoyaltyProgramActions : Function1<Any?, Any> {
    private val fragment: LoyaltyProgramFragment
    private val index: Int

    public constructor(
        fragment: LoyaltyProgramFragment,
        index: Int
    ) {
        this.fragment = fragment
        this.index = index
    }

    public override fun invoke(param: Any?): Any {
        when (this.index) {
            0 -> {
                // The View is only checked by its cast; any tap just opens login.
                param as View
                this.fragment.dispatchAction(OpenLoginAction)
                return Unit
            }
            1 -> {
                val point = param as LoyaltyProgram.Point
                val pointType = point.type
                // Branch numbers come from the compiled mapping of point types
                val branch = if (pointType == null) -1
                    else PointTypeMappings.`$SwitchMap$com$elmerio$models$LoyaltyProgram$PointTypeValue`[pointType.ordinal]
                // Branches 1 and 2 start LoyaltyStateCoroutine with 0 and 1 in the fragment's
                // lifecycleScope, so the work stops with the fragment. Branches 3 to 6 all
                // navigate home. Branch 7 shares the point.
                when (branch) {
                    -1 -> {
                    }
                    1 -> {
                        val fragment = this.fragment
                        fragment.lifecycleScope.launch { LoyaltyStateCoroutine(fragment, 0).run() }
                    }
                    2 -> {
                        val fragment = this.fragment
                        fragment.lifecycleScope.launch { LoyaltyStateCoroutine(fragment, 1).run() }
                    }
                    3, 4, 5, 6 -> {
                        this.fragment.dispatchActionUp(NavigateToHomePageFragmentAction(false), false)
                    }
                    7 -> {
                        val fragment = this.fragment
                        fragment.lifecycleScope.launch { SharePointsCoroutine(fragment, point).run() }
                    }
                    else -> {
                        // Any other branch number from the mapping ends up here and fails loudly.
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            2 -> {
                val item = param as LoyaltyProgram.Point
                val sheet = HowToEarnPointsSheetFragment()
                sheet.setArguments(BundleUtils.bundleOf(
                    "point_item" to item
                ))
                // Links the sheet back to this fragment and the same point item it was opened for.
                sheet.mapHelper = CallbackDispatcher(this.fragment, item, sheet, 16)
                sheet.show(this.fragment.getChildFragmentManager(), "HowToEarnPointsSheetFragment")
                return Unit
            }
            3 -> {
                // LoyaltyProgramLoader passes this, wrapped, to prizes.removeIf. It is true for
                // any prize with allPrize's id, so that entry can then be inserted once at the
                // front.
                return (param as LoyaltyProgram.Prize).id == this.fragment.allPrize.id
            }
            4 -> {
                val item = param as LoyaltyProgram.PrizeItem
                var name = item.getPrizeName(this.fragment.settingsManager.isRtl())
                // A null name falls back to empty, so arg_title is never null.
                if (name == null) {
                    name = ""
                }
                this.fragment.navigateWithDefaults(R.id.prizeDetailsFragment, BundleUtils.bundleOf(
                    "arg_title" to name,
                    "prize_item" to item
                ))
                return Unit
            }
            else -> {
                val item = param as LoyaltyProgram.PrizeItem
                // A missing productID becomes 0L.
                this.fragment.showProductDetails(BaseProduct(item.productID ?: 0L))
                return Unit
            }
        }
    }
}
