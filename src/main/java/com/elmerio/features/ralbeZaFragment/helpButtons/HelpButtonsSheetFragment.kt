/*
 * Shows a sheet of help buttons laid out in wrapping rows, titled from the footer's "social" word
 * and closed by its close button. The fragment gives its base class its own binding and an empty
 * view model. All view setup happens once in onFirstViewCreated, where the lazily built item list
 * goes to the adapter and the selection callback is attached.
 */
package com.elmerio.features.ralbeZaFragment.helpButtons

import app.talnodex.TalnoDexAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import app.util4.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.HelpButtonsBinding
import app.decoration.SpacingItemDecoration
import app.dispatch.DeferredDispatch
import app.coroutines.SwitchCallback
import javax.inject.Inject

@AndroidEntryPoint
class HelpButtonsSheetFragment : Hilt_HelpButtonsSheetFragment<HelpButtonsBinding, EmptyViewModel>() {
    @Inject
    lateinit var languageWords : LanguageWords


    private val emptyViewModel: EmptyViewModel by viewModels()
    /**
     * Built once, on first read in onFirstViewCreated, by invoking DeferredDispatch for this
     * fragment with 24. If the result is not an ArrayList, the safe cast yields null and the
     * adapter later receives an empty list.
     */
    private val items by lazy { DeferredDispatch(this, 24)() as? ArrayList<Any> }
    private val fabAdapter = TalnoDexAdapter().apply {
        // Stable ids tell RecyclerView that each item's id stays the same across updates, which
        // the adapter's getItemId must honour.
        setHasStableIds(true)
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HelpButtonsBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onFirstViewCreated() {
        binding?.apply {
            tvTitle.text = languageWords.blocks.footer["social"]
            btnClose.setOnClickListener {
                this@HelpButtonsSheetFragment.dismiss()
            }
            // A row-direction flexbox with wrapping puts buttons side by side and starts a new
            // line when a row is full. FLEX_START packs each line against the start edge.
            rvHelpButtons.layoutManager = FlexboxLayoutManager(rvHelpButtons.context, FlexDirection.ROW).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            rvHelpButtons.adapter = fabAdapter
            // The 8 dp value is converted to pixels for the current screen density before it is
            // passed as end spacing.
            rvHelpButtons.addItemDecoration(SpacingItemDecoration(endSpacing = 8f.dpToPx()))
            fabAdapter.setData(items ?: arrayListOf())
            // Any selection closes the sheet, then opens the tapped section (SwitchCallback 24).
            fabAdapter.onItemSelected = SwitchCallback(this@HelpButtonsSheetFragment, 24)

        }
    }

}
