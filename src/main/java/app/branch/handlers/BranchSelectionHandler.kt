/*
 * Reacts to a tap on a branch in a BranchesFragment with one of four actions, chosen by the mode
 * fixed at construction. The class is a (Branch) -> Unit function object, so it can be passed
 * wherever a click lambda is expected. Modes 0 and 2 open bottom sheets on the fragment's child
 * fragment manager. Mode 1 and every other mode store the branch as the fragment's selectedBranch,
 * clear the selection flags in one of the fragment's two adapters and enable the submit button.
 */
package app.branch.handlers

import app.cart.holder.CallbackDispatcher
import app.ui.binding.AbstractDeliveryOptionsBinding
import androidx.core.os.bundleOf
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.models.Branch

class BranchSelectionHandler(
    private val fragment: BranchesFragment,
    private val mode: Int
) : (Branch) -> Unit {
    override fun invoke(branch: Branch) {
        // Any mode other than 0, 1 and 2, for example 3 or -1, falls through to the else branch.
        when (mode) {
            0 -> {
                val branchDetailsBottomSheetFragment = BranchDetailsSheetFragment()
                // The branch reaches the sheet through its arguments bundle under the key
                // "branch", which the fragment system keeps when the sheet is recreated.
                branchDetailsBottomSheetFragment.arguments =
                    bundleOf("branch" to branch)

                branchDetailsBottomSheetFragment.show(
                    fragment.childFragmentManager,
                    "BranchDetailsBottomSheetFragment"
                )
            }
            1 -> {
                // Setting false here and true in the else branch records whether the pick came
                // from branchesAdapter or from nearbyAdapter.
                branch.isRestaurant = false
                fragment.selectedBranch = branch

                // Each item is cast to Branch, so an item of any other type in the adapter throws
                // ClassCastException.
                fragment.branchesAdapter.items.forEach {
                    (it as Branch).isSelected = false
                }
                // notifyDataSetChanged redraws every row, so the cleared flags become visible.
                fragment.branchesAdapter.notifyDataSetChanged()
                (fragment.binding as AbstractDeliveryOptionsBinding?)?.submitButton?.setButtonEnabled(
                    true
                )
            }
            // Opens the edit-or-remove sheet for this branch.
            2 -> {
                val editOrRemoverBranchBottomSheetFragment =
                    EditOrRemoverBranchBottomSheetFragment()
                // The callback dispatcher is assigned before show, so the sheet holds it by the time it is
                // attached.
                editOrRemoverBranchBottomSheetFragment.callbackDispatcher =
                    CallbackDispatcher(fragment, branch, editOrRemoverBranchBottomSheetFragment, 15)

                editOrRemoverBranchBottomSheetFragment.show(
                    fragment.childFragmentManager,
                    "EditOrRemoverBranchBottomSheetFragment"
                )
            }
            else -> {
                // Repeats the mode 1 steps, but against nearbyAdapter and with isRestaurant set to
                // true.
                branch.isRestaurant = true
                fragment.selectedBranch = branch

                fragment.nearbyAdapter.items.forEach {
                    (it as Branch).isSelected = false
                }
                fragment.nearbyAdapter.notifyDataSetChanged()

                (fragment.binding as AbstractDeliveryOptionsBinding?)?.submitButton?.setButtonEnabled(
                    true
                )
            }
        }
    }
}
