/*
 * A search bar view that, outside the layout editor, takes language words and app data from the
 * singleton component once, inflates its binding and, when the app bar has an icons color,
 * outlines the container and QR button in it. Edits, key presses and taps on the clear and QR
 * buttons go to listener objects that get this view. Callers hook in through the nullable function
 * fields. setCallbacks turns the bar into a tappable launcher, and setSearchText fills in text
 * from code.
 */
package com.elmerio.features.store.search.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.BaseSearchView
import callbacks.ComponentProvider
import search.callbacks.SearchKeyListener
import search.callbacks.SearchViewClickHandler
import callbacks.SearchViewListener
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import app.ui.binding.CustomSearchBinding
import handlers.SearchViewHandler
import kotlin.jvm.internal.Ref
import app.util4.AppComponent
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.toPixels
import app.address.SearchTextWatcher

class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BaseSearchView(context, attrs) {

    companion object {
        const val DEFAULT_ICON_STYLE: Int = 0
    }

    val binding: CustomSearchBinding

    var onSearchActivated: ((Boolean) -> Unit)? = null
    var qrCodeClickListener: (() -> Unit)? = null
    var searchListener: SearchViewListener? = null
    var searchHandler: SearchViewHandler? = null

    var onTextChanged: ((String) -> Unit)? = null

    /** Runs after the clear button has emptied the text. */
    var clickHandler: (() -> Unit)? = null

    /** Runs with the text when Enter submits at least three characters. */
    var searchSession: ((String) -> Unit)? = null

    var isProgrammaticChange: Boolean = false

    var currentText: String

    lateinit var languageWords: LanguageWords

    lateinit var appData: AppData

    /**
     * Injection runs only outside the editor and while the inherited injected flag is false; the
     * flag is set first so a later pass skips it. languageWords and appData are read further down
     * in this block.
     */
    init {
        if (!isInEditMode && !injected) {
            injected = true
            val injectedAppComponent =
                (generatedComponent() as ComponentProvider as AppComponent).singletonComponent
            languageWords = injectedAppComponent.loadLanguageWords()
            appData = injectedAppComponent.loadAppData()
        }

        binding = CustomSearchBinding.inflate(LayoutInflater.from(context), this, true)

        currentText = ""

        // Without an icons color both views keep their layout backgrounds; with one, both get a
        // 1.5 dp stroke in that color with 4 dp corners.
        appData.appBar?.iconsColor?.let { primaryColor ->
            // Search container outlined with the app bar icons color
            val containerBackground = UiHelpers.createCornerDrawable(
                strokeWidth = 1.5f.dpToPx(),
                strokeColor = primaryColor.toInt(),
                cornerRadius = toPixels(4.0F, DimensionUnit.DP),
            )
            binding.searchContainer.background = containerBackground

            // QR button outlined with the same color
            val background = UiHelpers.createCornerDrawable(
                strokeWidth = 1.5F.dpToPx(),
                strokeColor = primaryColor.toInt(),
                cornerRadius = toPixels(4.0F, DimensionUnit.DP),
            )
            binding.btnQrCode.background = background
            binding.btnQrCode.setTextColor(primaryColor.toInt())
        }

        binding.searchEditText.hint =
            languageWords.blocks.header["search_placeholder"]

        // Both buttons use one handler class, told apart by the last argument, and each gets the
        // binding and this view.
        binding.btnClearSearch.setClickAction(SearchViewClickHandler(binding, this, 0))

        binding.btnQrCode.setClickAction(SearchViewClickHandler(binding, this, 1))

        binding.searchEditText.addTextChangedListener(
            SearchTextWatcher(this, binding.searchEditText, Ref.ObjectRef<Any?>(), 1)
        )

        binding.searchEditText.setOnKeyListener(SearchKeyListener(binding.searchEditText, this, 0))
    }

    /**
     * The overlay is shown and takes taps for onSearchClicked. The container outline set in init
     * is replaced by one in a fixed resource color.
     */
    fun setCallbacks(onQrCodeClicked: () -> Unit, onSearchClicked: () -> Unit) {
        this.qrCodeClickListener = { onQrCodeClicked() }

        binding.fakeLayout.setClickAction { onSearchClicked() }

        binding.fakeLayout.visibility = VISIBLE

        // Update background when switching to fake layout
        binding.searchContainer.background =
            UiHelpers.createCornerDrawable(
                strokeWidth = 1.5F.dpToPx(),
                strokeColor = this.resolveColor(2131100074),
                cornerRadius = toPixels(4.0F, DimensionUnit.DP),
            )
    }

    fun setSearchText(text: String) {
        // Raised before setText, since setText calls the TextWatcher registered in init during the
        // call, and that watcher holds this view.
        isProgrammaticChange = true
        binding.searchEditText.setText(text)
        binding.searchEditText.clearFocus()
        // Both callbacks are nullable and are skipped when unset; onTextChanged gets the same text
        // that was just set.
        onSearchActivated?.invoke(true)
        onTextChanged?.invoke(text)
    }

}
