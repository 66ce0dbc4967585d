package app.branches

import android.view.View
import app.ui.binding.EditFormBinding2
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.StoreScope

/**
 * Observe callbacks of BranchesSheetFragment: kind 0 handles a selected scope,
 * kind 1 handles the loaded list of branches.
 */
class BranchesSheetCallback : Function1<Any?, Any> {
    /**
     * Set by the constructor used and never changed afterwards.
     */
    val kind: Int
    val fragment: BranchesSheetFragment
    val binding: EditFormBinding2

    /**
     * Fragment-then-binding order gives kind 0, the selected-scope handler.
     */
    constructor(fragment: BranchesSheetFragment, binding: EditFormBinding2) {
        kind = 0
        this.fragment = fragment
        this.binding = binding
    }

    /**
     * Binding-then-fragment order gives kind 1, the list handler. Only the parameter order
     * differs, so swapping the arguments changes behaviour.
     */
    constructor(binding: EditFormBinding2, fragment: BranchesSheetFragment) {
        kind = 1
        this.binding = binding
        this.fragment = fragment
    }

    /**
     * Invokes the appropriate callback based on the callback kind.
     *
     * @param p1 The argument passed to the callback.
     * @return The result of the callback invocation.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope: StoreScope = p1 as StoreScope
                val content1: StoreScope? = fragment.currentScope
                // Choosing the current scope again disables confirm and leaves selectedScope at
                // its previous value.
                if (scope.id != (content1?.id)) {
                    fragment.selectedScope = scope
                    binding.btnConfirm.setButtonEnabled(true)
                } else {
                    binding.btnConfirm.setButtonEnabled(false)
                }
                // Mark only the matching item in the list as selected
                val branches: ArrayList<StoreScope>? = fragment.scopes.value as ArrayList<StoreScope>?
                if (branches != null) {
                    // Every item's flag is rewritten, so only the items whose id matches the
                    // chosen scope stay selected.
                    branches.forEach { it.isSelected = it.id == scope.id }
                    // Notify the adapter that the data has changed
                    fragment.scopesAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Kind 1 expects an ArrayList; any other type throws ClassCastException.
                val content = p1 as ArrayList<*>
                if (content.isEmpty()) {
                    binding.layoutNoBranchFound.visibility = View.VISIBLE
                    // When confirm is hidden it is GONE in both states. Otherwise INVISIBLE keeps
                    // its space while the list is empty.
                    binding.btnConfirm.visibility = if (BranchesSheetFragment.isConfirmHidden(fragment)) {
                        View.GONE
                    } else {
                        View.INVISIBLE
                    }
                    binding.rvBranches.visibility = View.INVISIBLE
                } else {
                    binding.layoutNoBranchFound.visibility = View.GONE
                    binding.btnConfirm.visibility = if (BranchesSheetFragment.isConfirmHidden(fragment)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    binding.rvBranches.visibility = View.VISIBLE
                }
            }
        }
        // Both kinds always return Unit.
        return Unit
    }
}
