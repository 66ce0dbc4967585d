/*
 * A rounded search bar that injects language words and app data once, inflates its binding and,
 * when the app bar has an icons color, outlines the container with 12 dp corners in it. It also
 * draws a search glyph from an icon font, mirrored for Arabic. The buttons, the text watcher and
 * the key listener get index arguments that differ from the other bar's, and the clear and submit
 * callbacks are no-op lambdas by default, so they are never null. setCallbacks turns the bar into
 * a tappable launcher, and setSearchText fills in text from code without calling any callback of
 * its own.
 */
package com.elmerio.features.store.search.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.BaseSearchView
import callbacks.CampaignTask
import search.callbacks.NewSearchViewClickHandler
import search.callbacks.SearchKeyListener
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import app.ui.binding.NewCustomSearchBinding
import icons.IconFontType
import icons.IconResolver
import kotlin.jvm.internal.Ref
import app.util4.AppComponent
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.isArabicLocale
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.toPixels
import app.address.SearchTextWatcher

class NewCustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BaseSearchView(context, attrs) {

    companion object {
        const val DEFAULT_ICON_STYLE: Int = 0
    }

    val binding: NewCustomSearchBinding

    var qrCodeClickListener: (() -> Unit)? = null

    /** Runs after the clear button has emptied the text. */
    var clickHandler: () -> Unit = {}

    /** Runs when Enter submits at least three characters. */
    var searchSession: () -> Unit = {}

    var isProgrammaticChange: Boolean = false

    var currentText: String

    lateinit var languageWords: LanguageWords

    lateinit var appData: AppData

    /**
     * This is the same one-time injection guard as the other search bar. appData and languageWords
     * must be set here because the styling below reads them.
     */
    init {
        if (!isInEditMode && !injected) {
            injected = true
            val injectedAppComponent =
                (generatedComponent() as CampaignTask as AppComponent).singletonComponent
            languageWords = injectedAppComponent.loadLanguageWords()
            appData = injectedAppComponent.loadAppData()
        }

        binding = NewCustomSearchBinding.inflate(LayoutInflater.from(context), this, true)

        currentText = ""

        // isLoginView is computed lazily on first read, which happens only inside the icons-color
        // block. It is true when isArabicLocale() returns true.
        val isLoginView by lazy { isArabicLocale() }

        appData.appBar?.iconsColor?.let { primaryColor ->
            // Search container outlined with the app bar icons color
            val containerBackground = UiHelpers.createCornerDrawable(
                strokeWidth = 1.5f.dpToPx(),
                strokeColor = primaryColor.toInt(),
                cornerRadius = toPixels(12.0F, DimensionUnit.DP),
            )
            binding.searchContainer.background = containerBackground

            // QR button: filled background or outline, depending on isLoginView
            val background = if (isLoginView) {
                // With isLoginView true, the QR button gets a filled 4 dp shape in a resource
                // color and no stroke. Otherwise it gets the same 1.5 dp outline in the icons
                // color as the container, but with 4 dp corners.
                UiHelpers.createCornerDrawable(
                    cornerRadius = toPixels(4.0F, DimensionUnit.DP),
                    solidColor = resolveColor(2131100080),
                )
            } else {
                UiHelpers.createCornerDrawable(
                    strokeWidth = 1.5F.dpToPx(),
                    strokeColor = primaryColor.toInt(),
                    cornerRadius = toPixels(4.0F, DimensionUnit.DP),
                )
            }
            binding.btnQrCode.background = background
            binding.btnQrCode.setTextColor(primaryColor.toInt())
        }

        val view = binding.searchIcon
        val root = binding.root
        // The typeface is set before the icon text, so the resolved glyph string is drawn with the
        // stroke-rounded icon font.
        view.typeface = FontUtils.getTypeface(root.context, "hgi_stroke_rounded.ttf")
        view.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
        view.text = IconResolver.resolve(root.context, "hgi-stroke hgi-search-01")
        view.setTextColor(AppStyleConfig.appColorSoft)

        // RTL support
        if (isArabicLocale()) {
            // A scaleX of -1 mirrors the glyph horizontally for the right-to-left layout.
            view.scaleX = -1f
        }

        binding.searchEditText.hint =
            languageWords.blocks.header["search_placeholder"]

        // The clear and QR buttons share one handler class, told apart by the last argument. Each
        // gets the binding and this view.
        binding.btnClearSearch.setClickAction(NewSearchViewClickHandler(binding, this, 0))

        binding.btnQrCode.setClickAction(NewSearchViewClickHandler(binding, this, 1))

        binding.searchEditText.addTextChangedListener(
            SearchTextWatcher(this, binding.searchEditText, Ref.ObjectRef<Any?>(), 2)
        )

        binding.searchEditText.setOnKeyListener(SearchKeyListener(binding.searchEditText, this, 1))
    }

    /**
     * The overlay is shown and routes taps to onSearchClicked. The container outline from init,
     * with 12 dp corners, is replaced by a 4 dp outline in a fixed resource color.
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
        // The flag is raised before setText, because the TextWatcher runs during setText and holds
        // this view. Focus is then dropped, and unlike the other bar's version, no callbacks are
        // invoked.
        isProgrammaticChange = true
        binding.searchEditText.setText(text)
        binding.searchEditText.clearFocus()
    }

}
