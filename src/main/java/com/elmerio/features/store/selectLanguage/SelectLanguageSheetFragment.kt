/*
 * Lets the user pick a language from a list fed to languageAdapter, then either saves it through
 * actions or hands it back to the caller. onFirstViewCreated fills the adapter with the stored
 * supported languages and then runs LoadLanguagesAction. observeViewModel connects the adapter's
 * tap callback, which records selectedLanguage and stores its code through languageStore. The
 * action button sends EndEvent into onAction. When the sheet is shown as a dialog, onAction runs
 * SaveSelectedLanguageAction and waits for GetLanguageSuccess to run DismissSheetAction; otherwise
 * it calls onLanguageSelected with the pick and dismisses.
 */
package com.elmerio.features.store.selectLanguage

import app.ui.language.LanguageListAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseFilterSheetBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import kotlinx.coroutines.launch
import languagesheet.EndEvent
import app.language3.DismissSheetAction
import app.language3.GetLanguageSuccess
import app.language3.LoadLanguagesAction
import app.language3.SaveSelectedLanguageAction
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.setNormalTypeface
import app.util4.toPixels
import app.userstore.AppSchemaRepository
import app.userstore.SchemaRepository
import androidx.databinding.ViewDataBinding as ViewBindingBase
import javax.inject.Inject

/**
 * A BottomSheetDialogFragment for selecting a language.
 * Uses the base BaseFilterSheetBinding.
 */
class SelectLanguageSheetFragment: Hilt_SelectLanguageSheetFragment< BaseFilterSheetBinding, SelectLanguageViewModel>() {


    override val viewModel: SelectLanguageViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    // Callback for when language is selected
    var onLanguageSelected: ((selectedLang: SchemaModel.Supported) -> Unit)? = null

    /**
     * Starts as code "ar" marked selected, so the non-dialog path hands the caller this default if
     * nothing has replaced it before the action button is pressed.
     */
    var selectedLanguage: SchemaModel.Supported = SchemaModel.Supported(
        isSelected = true,
        code = "ar"
    )

    /**
     * Read once, on first use in applyShowListener. If reading showsDialog throws, the sheet is
     * treated as not a dialog.
     */
    private val isDialog by lazy {
        runCatching { showsDialog }.getOrDefault(false)
    }

    private val useRecyclerView by lazy {
        true
    }

    /**
     * Stable ids are turned on when the adapter is constructed, before it is attached.
     * RecyclerView only allows this while the adapter has no observers.
     */
    val languageAdapter: LanguageListAdapter = LanguageListAdapter().apply {
        setHasStableIds(true)
    }

    /** The languages the opener passed ("language_list"); null when none were given. */
    @Suppress("UNCHECKED_CAST")
    val listLazy: Lazy<List<SchemaModel.Supported>?> = lazy {
        arguments?.getSerializable("language_list") as? List<SchemaModel.Supported>
    }

    @Inject lateinit var languageStore: AppSchemaRepository
    @Inject lateinit var languageDataStore: SchemaRepository
    @Inject lateinit var languageWords: LanguageWords


    override fun onFirstViewCreated() {
        applyShowListener(isDialog)

        // In list mode, the adapter's callback set in observeViewModel carries the pick. In radio
        // mode, the group listener does the same through each button's tag.
        if(useRecyclerView) {
            binding?.recyclerView?.apply {
                addItemDecoration(SpacingItemDecoration(topSpacing = 10f.dpToPx()))
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = languageAdapter
                visibility = View.VISIBLE
            }
            lifecycleScope.launch {
                // The stored languages are submitted first, and LoadLanguagesAction runs
                // afterwards in the same coroutine, once submitList has returned.
                languageAdapter.submitList(languageDataStore.getSupportedLanguages())
                // The opener's languages (or the stored ones), the one in use marked and kept as the pick.
                LoadLanguagesAction(this@SelectLanguageSheetFragment).execute()
            }
        } else {
            binding?.radioGroup?.visibility = View.VISIBLE
            // A checked button's tag gives the language. A cleared group, or a tag that is not a
            // SchemaModel.Supported, changes nothing.
            binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
                (group.findViewById<View>(checkedId)?.tag as? SchemaModel.Supported)?.let {
                    selectedLanguage = it
                    languageStore.setLanguageInLocal(it.code)
                }
            }
            lifecycleScope.launch {
                languageDataStore.getSupportedLanguages().forEachIndexed { index, lang ->
                    addLanguageButton(lang, index)
                }
            }
        }

        binding?.titleView?.text = languageWords.blocks.header["change_language"]
        binding?.closeView?.setOnClickListener { dismissAllowingStateLoss() }
        // The button goes through onAction, so the choice between the dialog path and the callback
        // path is made in one place.
        binding?.actionButton?.setOnClickListener {
            onAction(EndEvent())
        }


    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each tap updates selectedLanguage and writes its code to languageStore at once, before
        // the action button is pressed. Closing with the close button leaves that write in place.
        languageAdapter.onLanguageSelected = {
            selectedLanguage = it
            languageStore.setLanguageInLocal(it.code)
        }

    }

    /**
     * Every event reaches super.onAction first. Only ShowLoaderEvent, EndEvent and
     * GetLanguageSuccess are handled here.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when(action){
            is ShowLoaderEvent -> binding?.actionButton?.setLoading(action.showLoader)

            is EndEvent -> {
                // As a dialog, the selection is saved as the current language with its words; the
                // sheet closes on GetLanguageSuccess. Otherwise the caller's callback gets it.
                if(isDialog){
                    // Saving runs in lifecycleScope, and the sheet stays open until
                    // GetLanguageSuccess arrives through onAction.
                    lifecycleScope.launch {
                        SaveSelectedLanguageAction(this@SelectLanguageSheetFragment).execute()
                    }
                } else {
                    // If the callback is null, the pick goes nowhere and the sheet just closes.
                    onLanguageSelected?.invoke(selectedLanguage)
                    dismissAllowingStateLoss()
                }
            }
            // The words are saved: the flag is set, the caller's callback runs and the sheet closes.
            is GetLanguageSuccess -> lifecycleScope.launch { DismissSheetAction(this@SelectLanguageSheetFragment).execute() }
        }

    }

    companion object {

        /**
         * An extension on the fragment, so it can use the fragment's context, binding,
         * lifecycleScope and languageDataStore. It builds one styled radio button for a language
         * and appends it to the radio group.
         */
        fun SelectLanguageSheetFragment.addLanguageButton(lang: SchemaModel.Supported, index: Int) {
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(
                    AppStyleConfig.appColorSoft /* enabled */,
                    AppStyleConfig.appColorSoft /* disabled */
                )
            )
            val button = AppCompatRadioButton(context, null)
            // The index is the id that the radio group reports as checkedId, and the tag set below
            // holds the language that the listener reads back.
            button.id = index
            button.setIncludeFontPadding(false)
            button.setNormalTypeface()
            val padding = 12f.dpToPx()
            button.setPadding(
                padding,
                padding,
                padding,
                padding
            )
            button.tag = lang
            button.textSize = 14f
            button.buttonTintList = colorStateList
            button.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            button.setTextColor(button.resolveColor(R.color.app_content_primary))
            button.typeface = FontUtils.getTypeface(button.context, null, FontTypeface.MEDIUM)
            val params = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
            params.bottomMargin = 8f.dpToPx()
            button.layoutParams = params
            button.text = lang.name

            lifecycleScope.launch {
                // The button is checked once the stored language code has been read. The group
                // listener then runs too, which makes the stored language selectedLanguage and
                // writes its code again.
                button.isChecked = lang.code == languageDataStore.getLanguageCode()
            }

            button.background = createCornerDrawable(
                solidColor = parseColorOrDefault("#FCFCFC"),
                cornerRadius = 8.toFloat().toPixels(DimensionUnit.DP)
            )

            // If binding is null, the button is built but not added.
            binding?.radioGroup?.addView(button)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBindingBase {
        // Inflate base filter sheet binding
        return BaseFilterSheetBinding.inflate(inflater, container, false).also {
            // Setup layout direction
            lifecycleScope.launch {
                // The direction arrives after inflation, once the coroutine has read it. The
                // language words are bound before the binding is returned.
                it.root.layoutDirection = languageDataStore.getLayoutDirection()
            }
            it.setLanguageWords(languageWords)
        }
    }
}
