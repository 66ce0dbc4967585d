/*
 * Shows a sheet of radio buttons, one per currency returned by currencyDataStore, and saves the
 * one the user checks. onFirstViewCreated wires the close button, the action button and the radio
 * group's listener. It then adds a button per currency through addCurrencyButton in a coroutine.
 * Each button carries its Currency as tag and its list index as id, and the listener uses these to
 * turn a checked id back into selectedCurrency. The action button writes that choice to
 * currencyDataStore, hands it to currencyRepository and closes the sheet.
 */
package com.elmerio.features.store.selectCurrency

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.BaseFilterSheetBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import kotlinx.coroutines.launch
import app.settings.handlers.SettingsSelectionHandler
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.StoreSettingsReader
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getCurrencyDrawableId
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.scaleByDensity
import app.util4.setLocalizedDrawable
import app.util4.setNormalTypeface
import app.util4.toPixels
import app.userstore.CurrencyRepository
import app.userstore.SchemaRepository
import androidx.databinding.ViewDataBinding as ViewBindingBase
import javax.inject.Inject

class SelectCurrencySheetFragment : Hilt_SelectCurrencySheetFragment<BaseFilterSheetBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var languageWords : LanguageWords

    private val header : Map<String,String> by lazy { languageWords.blocks.header }
    private val footer : Map<String,String> by lazy { languageWords.blocks.footer }
    private val flag : Map<String,String> by lazy { languageWords.blocks.flag }

    /**
     * Null until a radio button is checked. The group listener also runs when addCurrencyButton
     * checks the button that matches the stored currency, so the stored currency becomes the pick
     * without a tap.
     */
    var selectedCurrency : Currency? = null

    /** The currencies the opener passed ("currency_list"); null when none were given. */
    @Suppress("UNCHECKED_CAST")
    val headerLazy: Lazy<List<Currency>?> = lazy { arguments?.getSerializable("currency_list") as? List<Currency> }

    @Inject
    lateinit var currencyRepository : SettingsSelectionHandler
    @Inject
    lateinit var currencyDataStore : StoreSettingsReader
    @Inject
    lateinit var languageDataStore : SchemaRepository
    @Inject
    lateinit var currencyWordsStore : CurrencyRepository

    override fun onFirstViewCreated() {
        applyShowListener()
        binding?.titleView?.text = languageWords.blocks.header["change_currency"]
        binding?.closeView?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.actionButton?.setOnClickListener {
            // setCurrency gets selectedCurrency even while it is still null, but
            // currencyRepository is invoked as a function only with a non-null currency.
            currencyDataStore.setCurrency(selectedCurrency)
            selectedCurrency?.let(currencyRepository)
            dismissAllowingStateLoss()
        }
        binding?.radioGroup?.visibility = View.VISIBLE
        // A cleared group reports checkedId -1, which finds no view and sets selectedCurrency back
        // to null. A checked view without a Currency tag also gives null.
        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            selectedCurrency = group.findViewById<View>(checkedId)?.tag as? Currency
        }

        // Buttons are added in list order, so id 0 is the first currency. A null list adds nothing
        // and leaves the group empty.
        lifecycleScope.launch {
            currencyDataStore.getCurrencies()?.forEachIndexed { index, currency ->
                addCurrencyButton(currency, index)
            }
        }
    }

    companion object {

        /**
         * An extension on the fragment, so it can use the fragment's context, binding,
         * lifecycleScope and currencyDataStore. It builds one styled radio button for a currency
         * and appends it to the radio group.
         */
        fun SelectCurrencySheetFragment.addCurrencyButton(currency : Currency , index: Int){
            // The enabled and disabled states map to the same colour, so the radio circle keeps
            // one tint in either state.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(
                    AppStyleConfig.appColorSoft /* enabled */,
                    AppStyleConfig.appColorSoft /* disabled */
                )
            )
            val button = AppCompatRadioButton(context, null)
            // The index becomes the id that the radio group reports as checkedId, and the tag set
            // below holds the Currency that the listener reads back.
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
            button.tag = currency
            button.textSize = 14f
            button.buttonTintList = colorStateList
            button.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            button.setTextColor(button.resolveColor(R.color.app_content_primary))
            button.typeface = FontUtils.getTypeface(button.context, null, FontTypeface.MEDIUM)
            val params = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
            params.bottomMargin = 8f.dpToPx()
            button.layoutParams = params

            button.compoundDrawablePadding = button.scaleByDensity(12f).toInt()
            button.text = currency.name

            // The button is checked once the stored currency has been read, by comparing codes.
            // With no stored currency, only a currency whose own code is null matches, because
            // null equals null.
            lifecycleScope.launch {
                button.isChecked = currency.code == currencyDataStore.getCurrency()?.code
            }

            var drawable: Drawable? = null
            // The code is lowercased before the lookup, and a null code looks up "sar" instead.
            // Any exception from the lookup or from getDrawable leaves drawable null, and the
            // button gets no icon.
            try {
                drawable = button.context.getDrawable(getCurrencyDrawableId(button.context, currency.code?.lowercase() ?: "sar"))
            }catch (e:Exception){
                // a currency without a flag drawable keeps the button without an icon
            }
            if (drawable != null){
                // A BitmapDrawable's bitmap is used as it is. Any other drawable is drawn into a
                // new ARGB bitmap at its intrinsic width and height.
                val bitmap = if(drawable is BitmapDrawable) drawable.bitmap
                else {
                    val bm = createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    bm.applyCanvas {
                        drawable.setBounds(0,0,width,height)
                        drawable.draw(this)
                    }
                    bm
                }

                val bitmap2 = createBitmap(60, 60, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap2)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val rect = Rect(0, 0, 60, 60)
                val rectF = RectF(rect)
                // The icon is a fixed 60 by 60 pixel bitmap, not scaled by density. A radius of
                // 120 is more than half of that side, so the rounded rectangle is drawn as a full
                // circle, which serves as the mask.
                val roundPx = 120f

                paint.isAntiAlias = true
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

                // SRC_IN keeps the flag's pixels only where the circle was drawn. With a null
                // source rect, the whole flag is stretched into the 60 by 60 square whatever its
                // aspect ratio.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, null, rect, paint)
                val bitmapDrawable = BitmapDrawable(button.context.resources, bitmap2)
                button.setLocalizedDrawable(bitmapDrawable)

            }
            button.background = createCornerDrawable(
                solidColor = parseColorOrDefault("#FCFCFC"),
                cornerRadius = 8.toFloat().toPixels(DimensionUnit.DP)
            )
            // If binding is null, the button is built but never added.
            binding?.radioGroup?.addView(button)
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBindingBase {
        // The layout direction is applied only after the coroutine reads it, so the root first
        // shows with its default direction. The language words are set before the binding is
        // returned.
        return BaseFilterSheetBinding.inflate(inflater, container, false).also {
            lifecycleScope.launch {
                it.root.layoutDirection = languageDataStore.getLayoutDirection()
            }
            it.setLanguageWords(languageWords)
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        // Every event reaches super.onAction first. Here only ShowLoaderEvent is handled, and it
        // switches the action button's loading state.
        when(action){
            is ShowLoaderEvent -> binding?.actionButton?.setLoading(action.showLoader)
        }
    }

}
