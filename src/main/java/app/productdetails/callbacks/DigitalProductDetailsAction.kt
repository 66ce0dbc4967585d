/*
 * Runs one of two callbacks for a digital product details sheet, chosen by a fixed case index.
 * Case 0 shows a read-only branches sheet for a received list, and any other index forwards a
 * string to the sheet's productTypeNone callback.
 */
package app.productdetails.callbacks

import app.bundles.BundleUtils
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment

/** Callbacks of [DigitalProductDetailsSheetFragment]; [caseIndex] selects which one runs. */
class DigitalProductDetailsAction(private val `fragment`: DigitalProductDetailsSheetFragment, private val `caseIndex`: Int) : Function1<Any?, Any?> {
  public override operator fun invoke(p0: Any?): Any? = when(caseIndex) {
    0 -> {
      // The argument must be an ArrayList here, or the cast throws.
      val availabilityList = p0 as ArrayList<*>
      BranchesSheetFragment().apply {
          this.arguments = BundleUtils.bundleOf("cancelable" to true,"scopes" to availabilityList,"edit_mode" to true,"read_only" to true)
      }.show(fragment.childFragmentManager,BranchesSheetFragment::class.java.simpleName)
    }
    else -> {
      // The cast runs only when productTypeNone is set; a null or non-String argument then throws.
      fragment.productTypeNone?.invoke(p0 as String)
      Unit
    }
  }
}
