/*
 * Shows a tappable text field that opens the platform date picker on today's date. Once a date is
 * chosen, it formats it as yyyy-MM-dd, keeps it in date, shows it and hands it to onSetDate. A
 * ProductOption can be attached with setData and read back through productOption, which stays null
 * until then. setText changes only the shown text, so getText and getDate can differ afterwards.
 */
package com.elmerio.views.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.setNormalTypeface
import app.util4.viewAppComponent

@AndroidEntryPoint
class DateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), DatePickerDialog.OnDateSetListener {
    @Inject
    lateinit var languageWords: LanguageWords

    // Marked @AndroidEntryPoint with no Hilt base of its own: its @Inject fields are assigned
    // here, before the initializers below read them.
    init {
        if (!isInEditMode) {
            languageWords = viewAppComponent().languageWords()
        }
    }

    internal var onSetDate: ((String) -> Unit)? = null
    internal var date = ""

    /** The picked date ("" until one is picked). */
    fun getDate(): String = date
    private lateinit var data : ProductOption

    /** The option this picker fills; null until the view is bound to one. */
    internal val productOption: ProductOption?
        get() = if (::data.isInitialized) data else null
    /**
     * Must stay below the first init block, which assigns languageWords; declared above it, this
     * initializer would read languageWords before assignment and throw.
     */
    private val textView = TextView(context).apply {
        setNormalTypeface()
        setTextColor(context.getColor(2131099748))
        setHintTextColor(context.getColor(R.color.inputDisableTextColor))
        // A missing key leaves the field with no hint; a products object that is not a HashMap
        // throws ClassCastException here.
        hint = (languageWords.pages.products as HashMap<*, *>).get("select_date") as CharSequence?
        includeFontPadding = false
        setPadding(0, 2f.dpToPx, 0, 2f.dpToPx)
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        textSize = 14f
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(textView)
        // Opens a date picker that reports back through onDateSet
        textView.setOnClickListener {
            // The dialog opens on today's date each time, not on the last picked one.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                context,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        cal.set(year, month, dayOfMonth)
        // DatePicker months start at 0, as Calendar.set expects, while MM prints from 01: month 0,
        // day 5 prints as -01-05. Locale.ENGLISH keeps the digits ASCII in any device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = sdf.format(cal.time)
        this.date = date
        textView.text = date
        onSetDate?.invoke(this.date)
        textView.invalidate()
    }

    internal fun setData(option: ProductOption) {
        data = option
    }

    /** The text shown until a date is picked. */
    var hint: String?
        get() = textView.hint?.toString()
        set(value) = setHint(value.orEmpty())

    /**
     * The hint property's setter turns null into "", so reading hint after assigning null gives ""
     * rather than null.
     */
    internal fun setHint(text: String) {
        textView.hint = text
    }

     fun getText() =
        textView.text.toString().trim()

     internal fun setText(text: String) {
        textView.text = text
    }
}
