/*
 * Shows a tappable text field that opens a 12-hour time picker at the current time. It writes the
 * chosen time, as hour, two-digit minute and AM or PM, into the field and passes the same string
 * to onSetTime. The hint starts as the products page word under "select_time" and can be replaced
 * through setHint. No time is kept apart from the shown text.
 */
package com.elmerio.views.timeInputView

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import com.elmerio.R
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.setNormalTypeface
import app.util4.viewAppComponent

@AndroidEntryPoint
class TimeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), TimePickerDialog.OnTimeSetListener {
    @Inject
    lateinit var languageWords: LanguageWords

    // Marked @AndroidEntryPoint with no Hilt base of its own: its @Inject fields are assigned
    // here, before the initializers below read them.
    init {
        if (!isInEditMode) {
            languageWords = viewAppComponent().languageWords()
        }
    }

    internal var onSetTime: ((String) -> Unit)? = null

    /**
     * Relies on the init block above having assigned languageWords; declared before it, this
     * initializer would throw.
     */
    private val textView = TextView(context).apply {
        setNormalTypeface()
        setTextColor(context.getColor(2131099748))
        setHintTextColor(context.getColor(R.color.inputDisableTextColor))
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Keeps the text laid out left to right even inside a right-to-left layout.
        textDirection = View.TEXT_DIRECTION_LTR
        includeFontPadding = false
        setPadding(0, 2f.dpToPx, 0, 2f.dpToPx)
        hint = (languageWords.pages.products as HashMap<*, *>).get("select_time") as CharSequence?
        layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        textSize = 14f
    }

    init {
        // Opens a time picker that reports back through onTimeSet
        textView.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The false argument asks for the 12-hour dialog, matching the AM/PM text that
            // onTimeSet builds.
            TimePickerDialog(
                context,
                this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            ).show()
        }
        orientation = HORIZONTAL
        addView(textView)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only the hour and minute of today's Calendar change; HOUR and AM_PM are then read back
        // in 12-hour form. Hour 0, minute 5 gives "12:05 AM"; hour 13, minute 7 gives HOUR 1 and
        // "1:07 PM".
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        val am_pm = if (cal.get(Calendar.AM_PM) == Calendar.AM) "AM"
        else if (cal.get(Calendar.AM_PM) == Calendar.PM) "PM" else ""
        // HOUR reads 0 at both midnight and noon, which is shown as 12.
        val hour = if (cal.get(Calendar.HOUR) == 0) "12" else cal[Calendar.HOUR]
        val time = "$hour:${cal[Calendar.MINUTE].toString().padStart(2, '0')} $am_pm"
        textView.text = time
        onSetTime?.invoke(time)
    }

    internal fun setHint(text: String?) {
        textView.hint = text
    }

    internal fun setText(text: String) {
        textView.text = text
    }

}
