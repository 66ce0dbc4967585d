/*
 * Shows a language picker: an icon badge, a title and subtitle from the injected word list, a
 * spaced vertical list driven by languageAdapter, and a save button. The adapter's selection
 * callback, set in observeViewModel, stores the tapped language in selectedSupported and enables
 * the button. onFirstViewCreated sets the button's starting state from that same field, so a
 * language already chosen keeps it enabled. Languages passed in the "languages" argument are read
 * lazily through lazyLanguageArgs.
 */
package com.elmerio.features.languages

import app.ui.language.LanguageListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractButtonListBinding
import app.decoration.SpacingItemDecoration
import app.binding.utils.IconGlyphs
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.toPixels
import app.userstore.AppSchemaRepository
import app.userstore.SchemaRepository

@AndroidEntryPoint
class SelectLanguageFragment :
    Hilt_SelectLanguageFragment<AbstractButtonListBinding, EmptyViewModel>()
{

    private val emptyViewModel: EmptyViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords
    val languageAdapter = LanguageListAdapter()

    @Inject
    lateinit var schemaRepository: SchemaRepository
    @Inject
    lateinit var appSchemaRepository: AppSchemaRepository

    /**
     * Null until the user taps a language; the save button's enabled state follows it.
     */
    var selectedSupported: SchemaModel.Supported? = null

    init {
        // RecyclerView rejects setHasStableIds once the adapter has observers, so it is set here,
        // before the adapter is attached to itemsList.
        languageAdapter.setHasStableIds(true)
    }

    /**
     * lazy defers requireActivity until first use, since calling it before the fragment is
     * attached throws.
     */
    private val hostActivity by lazy { requireActivity() }

    /**
     * Caches the arguments bundle at first access; later changes to arguments are not seen.
     */
    private val getArgs by lazy { arguments }

    /** The stores the language loader reads, under its names. */
    val languageDataStore get() = schemaRepository
    val schemaDataStore get() = appSchemaRepository

    /** The languages handed in the arguments ("languages"); they win over the stored schema's. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val lazyLanguageArgs = lazy { getArgs?.getSerializable("languages") as? ArrayList<SchemaModel.Supported> }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractButtonListBinding {
        return AbstractButtonListBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        languageAdapter.onLanguageSelected = { language ->
            selectedSupported = language
            binding?.actionButton?.setButtonEnabled(true)
        }
    }



    override fun onFirstViewCreated() {
        binding?.apply {

            // Shows a glyph from an icon font bundled in assets instead of an image, so the text
            // view needs that typeface before its text is set.
            emptyText.typeface = FontUtils.loadAssetTypeface(requireContext(), "hgi_stroke_rounded.ttf")
            // A 100 dp corner radius is larger than the view's half-height, so the background
            // draws as a pill or circle.
            emptyText.background = UiHelpers.createCornerDrawable(
                cornerRadius = toPixels(
                    100f,
                    DimensionUnit.DP
                ), solidColor = AppStyleConfig.appColorSoft)
            emptyText.text = IconGlyphs.getGlyph(
                requireContext(),
                "hgi-stroke hgi-global"
            )
            // A header value that is not a CharSequence throws ClassCastException here; a missing
            // one just leaves the title empty.
            titleView.text = languageWords.blocks.header["change_language"] as CharSequence?
            subtitleView.text = languageWords.getWord("change_language_msg") as CharSequence?

            itemsList.apply {
                // Each call adds another decoration, so spacing would add up if this ran twice for
                // the same list.
                addItemDecoration(
                    SpacingItemDecoration(bottomSpacing = dpToPx(10F))
                )
                layoutManager = LinearLayoutManager(context)
                adapter = languageAdapter

            }
            // A missing "save" word gives a blank label rather than null.
            actionButton.setText(languageWords.getWord("save").orEmpty())
            actionButton.setOnClickListener {

            }

            actionButton.setButtonEnabled(selectedSupported != null)

        }
        lifecycleScope.launch {
        }

    }

}
