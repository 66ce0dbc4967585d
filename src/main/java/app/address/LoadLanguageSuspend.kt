/*
 * Prepares the address suggestion list and connects typing in the search field to site
 * autocomplete. It suspends until the language store emits its first schema and uses that ISO
 * code, falling back to "ar". Tapping a suggestion runs AddNewAddressCallback kind 1, which moves
 * the map and hides the list. It must be called from a coroutine.
 */
package app.address

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import kotlinx.coroutines.flow.first

/**
 * Sets up the place suggestion list and connects the search field to
 * site autocomplete in the current app language (Arabic when unknown).
 */
suspend fun AddNewAddressFragment.loadLanguageSuspend() {

    val isoCode = languageDataStore.observeSchema().first().isoCode ?: "ar"
    val addressAdapter = MultiTypeAdapter(
        AddNewAddressCallback(this, 1)
    )
    binding?.itemLoadingAnimation?.visibility = View.VISIBLE
    binding?.addressList?.layoutManager = LinearLayoutManager(context)
    binding?.addressList?.adapter = addressAdapter

    // The divider decoration is added only when this drawable resolves.
    val divider = requireContext().getDrawable(2131231630)
    if (divider != null) {
        binding?.addressList?.let { list ->
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(divider)
            list.addItemDecoration(decoration)
        }
    }

    binding?.searchEditText?.addTextChangedListener(SearchTextWatcher(this, isoCode, addressAdapter, 0))
}
