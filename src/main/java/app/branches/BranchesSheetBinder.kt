/*
 * Fills the branches sheet through one suspend bind() call. It first reads the stored scope as
 * both the current and the selected scope, then sets icons, texts, hints and visibilities from the
 * availability mode and the settings' product scope. Finally it builds the scope list adapter, or
 * shows the empty-state layout when no branches are loaded.
 */
package app.branches

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickHandler
import app.callbacks.SuspendBlock
import app.callbacks.launch
import app.cart.holder.ActionClickListener
import app.gifting.FieldTextWatcher
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.scope.StoreScopeAdapter
import app.ui.binding.EditFormBinding2
import app.widgets.FocusChangeListener
import app.branches.BranchesSheetCallback as ScopeListListener
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.SettingsModel
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util4.getBrandColor

/**
 * Fills the branches sheet: texts, icons and visibility depending on the availability
 * mode and the store's product scope, and the list of branches.
 */
class BranchesSheetBinder internal constructor(private val fragment: BranchesSheetFragment) {

    /**
     * Suspends until scopesFlow() emits once. Both scope fields are set before the binding check,
     * so they hold the stored scope even when bind() returns early.
     */
    suspend fun bind() {
        // The selection starts from the scope stored in the data store.
        fragment.currentScope = fragment.scopesDataStore.scopesFlow().first()
        fragment.selectedScope = fragment.currentScope

        // Returns quietly only when the binding is null; a non-null binding of another type makes
        // the cast throw.
        val binding = fragment.binding as EditFormBinding2? ?: return
        val exitButton = binding.btnClose
        val alertTextView: ElmerioTextView = binding.tvChangeBranch
        val alertTitleTextView: ElmerioTextView = binding.tvBranchesTitle
        val alertActionTextView: TextView = binding.tvSelectedBranch
        val countryTextView: TextView = binding.tvBrowseFrom
        val footerTextView = binding.tvTitle
        val scopesRecyclerView: RecyclerView = binding.rvBranches
        val noBranchView: View = binding.layoutNoBranchFound
        val selectedBranchView: View = binding.layoutSelectedBranch
        val submitButton: View = binding.btnConfirm
        val availabilityIcon: AppCompatImageView = binding.ivAvailability
        val branchIcon: AppCompatImageView = binding.ivBranch
        val searchEditText: ElmerioEditText = binding.etSearch
        // Apply theme-colored drawables for branch-sheet icons.
        val ctx = fragment.requireContext()
        // The non-null assertion throws if the vector cannot be inflated. SRC_IN keeps the
        // drawable's shape and replaces its colour with the brand colour.
        availabilityIcon.setImageDrawable(
            VectorDrawableCompat.create(ctx.resources, R.drawable.ic_avaliblity, ctx.getTheme())!!.apply {
                setColorFilter(getBrandColor(), PorterDuff.Mode.SRC_IN)
            }
        )
        branchIcon.setImageDrawable(
            VectorDrawableCompat.create(ctx.resources, R.drawable.ic_starhex_empty, ctx.getTheme())!!.apply {
                setColorFilter(getBrandColor(), PorterDuff.Mode.SRC_IN)
            }
        )
        exitButton.setOnClickListener(ClickHandler(fragment, 10))
        footerTextView.setText(
            if (fragment.isAvailabilityMode())
                fragment.languageWords.pages.products["availability"]
            else
                fragment.languageWords.pages.products["select_branch"]
        )
        if (fragment.isAvailabilityMode()) {
            // Shows the availability label of the loaded branch whose id matches the current
            // scope. It sets null text when the list is not loaded or no id matches.
            countryTextView.setText(
                fragment.branches.value?.find { it.id == fragment.currentScope?.id }?.availability?.label
            )
        } else {
            searchEditText.setVisibility(View.GONE)
            countryTextView.setText(fragment.languageWords.blocks.scope["you_are_browse_store_from"])
        }

        // Show the selected branch name if one is already chosen
        if (fragment.hasSelectedBranch.value) {
            // Prefers the name from the loaded branch list and falls back to the stored scope's
            // own name when no loaded branch matches.
            alertActionTextView.setText(
                fragment.branches.value?.find { it.id == fragment.selectedScope?.id }?.name
                    ?: fragment.selectedScope?.name
            )
        }

        // The title and the selected-branch layout are always set to opposite visibilities.
        alertTitleTextView.setVisibility(if (fragment.hasSelectedBranch.value) View.GONE else View.VISIBLE)
        selectedBranchView.setVisibility(if (fragment.hasSelectedBranch.value) View.VISIBLE else View.GONE)

        fragment.lifecycleScope.launch(block = SuspendBlock(fragment, binding, null, 7))
        submitButton.setOnClickListener(ActionClickListener(5, fragment, binding))
        // This visibility can be overridden by the branch-list check further down, which runs
        // last.
        submitButton.setVisibility(if (!fragment.isAvailabilityMode()) View.VISIBLE else View.GONE)
        // The productScope reads below happen only after this load call.
        fragment.settingsManager.loadSettings()
        if (!fragment.isAvailabilityMode()) {
            // In availability mode this text view's visibility is not touched here.
            alertTextView.setVisibility(View.VISIBLE)
        }

        val scopeWords = fragment.languageWords.blocks.scope
        alertTextView.setText(
            if (!fragment.isAvailabilityMode()) {
                // For example, CITY outside availability mode gives "shopping_from_another_city",
                // and NONE gives an empty text. A null scope gets the same branch wording as
                // BRANCH.
                when (fragment.settingsManager.productScope) {
                    null -> scopeWords["shopping_from_another_branch"]
                    SettingsModel.Store.ProductScope.NONE -> ""
                    SettingsModel.Store.ProductScope.BRANCH -> scopeWords["shopping_from_another_branch"]
                    SettingsModel.Store.ProductScope.CITY -> scopeWords["shopping_from_another_city"]
                    SettingsModel.Store.ProductScope.COUNTRY -> scopeWords["shopping_from_another_country"]
                }
            } else {
                scopeWords["search_for_availability_in_other_branches"]
            }
        )
        alertTitleTextView.setText(
            when (fragment.settingsManager.productScope) {
                // Unlike the alert text above, a null scope here gives an empty title, the same as
                // NONE.
                null, SettingsModel.Store.ProductScope.NONE -> ""
                SettingsModel.Store.ProductScope.BRANCH -> scopeWords["choose_branch_that_you_want_to_shop_from"]
                SettingsModel.Store.ProductScope.CITY -> scopeWords["choose_city_that_you_want_to_shop_from"]
                SettingsModel.Store.ProductScope.COUNTRY -> scopeWords["choose_country_that_you_want_to_shop_from"]
            }
        )
        // City and country hints come from the checkout page words, not from the scope block.
        searchEditText.setHint(
            when (fragment.settingsManager.productScope) {
                null -> scopeWords["searching_for_a_branch"]
                SettingsModel.Store.ProductScope.NONE -> ""
                SettingsModel.Store.ProductScope.BRANCH -> scopeWords["searching_for_a_branch"]
                SettingsModel.Store.ProductScope.CITY -> fragment.languageWords.pages.checkout["search_for_city"]
                SettingsModel.Store.ProductScope.COUNTRY -> fragment.languageWords.pages.checkout["search_for_country"]
            }
        )

        // A null or empty branch list falls through to the empty-state layout.
        if (fragment.branches.value != null && !fragment.branches.value!!.isEmpty()) {
            // Mark the branch matching the selected scope
            fragment.branches.value?.let { branches ->
                for (i in branches.indices) {
                    // Every branch's flag is rewritten in place, so a flag left over from an
                    // earlier bind is cleared unless its id matches the selected scope.
                    branches[i].isSelected = branches[i].id == fragment.selectedScope?.id
                }
            }
            val scopeList = fragment.branches.value ?: ArrayList()
            // The full list and the filtered list start as the same list. In availability mode the
            // adapter is read-only.
            val scopesAdapter = StoreScopeAdapter().apply {
                items = scopeList
                isReadOnly = fragment.isAvailabilityMode()
                filteredScopes = scopeList
            }
            // The adapter is stored on the fragment first, and setAdapter then reads it back from
            // there.
            fragment.scopesAdapter = scopesAdapter
            scopesAdapter.onScopeClicked = ScopeListListener(fragment, binding)
            scopesAdapter.onItemsChanged = ScopeListListener(binding, fragment)
            scopesRecyclerView.setLayoutManager(LinearLayoutManager(scopesRecyclerView.context))
            scopesRecyclerView.setAdapter(fragment.scopesAdapter)

            noBranchView.setVisibility(View.GONE)
            // With branches present, the submit button is hidden only in availability mode.
            submitButton.setVisibility(if (!fragment.isAvailabilityMode()) View.VISIBLE else View.GONE)
            scopesRecyclerView.setVisibility(View.VISIBLE)
        } else {
            noBranchView.setVisibility(View.VISIBLE)
            submitButton.setVisibility(View.GONE)
            // INVISIBLE keeps the list's layout space, unlike the GONE used for the other views.
            scopesRecyclerView.setVisibility(View.INVISIBLE)
        }

        // Search listeners are attached last, after the adapter exists.
        searchEditText.setOnFocusChangeListener(FocusChangeListener(binding, fragment, 2))
        searchEditText.addTextChangedListener(FieldTextWatcher(fragment, 3))
    }
}
