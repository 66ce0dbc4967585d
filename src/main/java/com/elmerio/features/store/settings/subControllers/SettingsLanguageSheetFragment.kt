/*
 * Lists the app languages in a bottom sheet and saves the user's choice to SchemaRepository.
 * onFirstViewCreated sets up the recycler and title, then wires the click handler. After that it
 * launches a coroutine that loads the list through ThunkProvider into the adapter. A click on a
 * QuateTra.Language row stores that row's html value and dismisses the sheet.
 */
package com.elmerio.features.store.settings.subControllers

import com.elmerio.bases.BaseBottomSheetFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.QuateTra
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LanguageSheetBinding
import app.userstore.SchemaRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.LanguageAdapter
import search.callbacks.ThunkProvider

@AndroidEntryPoint
class SettingsLanguageSheetFragment :
    Hilt_SettingsLanguageSheetFragment<LanguageSheetBinding, EmptyViewModel>() {

    override val viewModel : EmptyViewModel by viewModels()
    @Inject lateinit var languageWords : LanguageWords
    @Inject lateinit var languageDataStore: SchemaRepository

    @Suppress("UNCHECKED_CAST")
    private val languages: Lazy<ArrayList<ListItem>> = lazy { ThunkProvider(this, 15).invoke() as ArrayList<ListItem>? ?: ArrayList() }
    private val adapter = LanguageAdapter()

    override fun onFirstViewCreated() {
        binding?.let { binding ->


            with(binding.recyclerView) {
                adapter = this@SettingsLanguageSheetFragment.adapter
                // Keeps up to 10 off-screen rows bound, so rows are not rebound when they scroll
                // back into view.
                setItemViewCacheSize(10)
                setHasFixedSize(true)
            }
            binding.titleText.text = languageWords.common.titles["language"]

            this.adapter.apply {
                // Only QuateTra.Language rows react. Their html value is what gets stored, and
                // then the sheet closes.
                onItemClicked = { view: View?, item: ListItem?, i: Int ->
                    (item as? QuateTra.Language)?.let {
                        // The html field is what gets stored, not a display name.
                        languageDataStore.setLanguage(it.html)
                        dismiss()
                    }
                }

                // lifecycleScope runs on the main dispatcher, so items and notifyDataSetChanged
                // are touched on the UI thread. The first read of languages.value inside it
                // triggers the lazy fetch.
                lifecycleScope.launch {
                    items.clear()
                    items.addAll(languages.value)
                    notifyDataSetChanged()
                }

            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LanguageSheetBinding =
        LanguageSheetBinding.inflate(inflater, container, false)

}
