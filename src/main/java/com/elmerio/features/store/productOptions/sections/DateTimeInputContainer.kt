/*
 * Keeps a date picker and a time picker in one full-width row and stores their text in datePart
 * and timePart. A pick stores its part, then sends the joined "date time" string to onSetTime. The
 * date setter goes the other way: it splits a value and pushes both halves into the pickers.
 */
package com.elmerio.features.store.productOptions.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.DateTimeInputBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class DateTimeInputContainer(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = DateTimeInputBinding.inflate(LayoutInflater.from(context)).apply {
        this@DateTimeInputContainer.layoutParams =
            createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        addView(root)
        dateInput.onSetDate = { dateString ->
            datePart = dateString
            // Each pick reports the whole "date time" value to the option row.
            onSetTime?.invoke(date)
        }
        timeInput.onSetTime = { timeString ->
            timePart = timeString
            onSetTime?.invoke(date)
        }
    }

    /**
     * Both parts start empty, so date reads as a single space until a pick or a set.
     */
    private var datePart = ""
    private var timePart = ""

    internal var date: String
        get() = "$datePart $timePart"
        set(value) {
            // Splits "<date> <time>" at the first space only
            val parts = Regex(" ").split(value, 2)
            // A value with no space, such as "d", gives one part, so nothing changes; "d t u"
            // gives "d" and "t u".
            if (parts.size > 1) {
                datePart = parts[DEFAULT_INDEX]
                timePart = parts[DEFAULT_INDEX + 1]
                binding.apply {
                    dateInput.setText(datePart)
                    timeInput.setText(timePart)
                }
            }
        }
    internal var onSetTime: ((String) -> Unit)? = null

    /** The time part alone. */
    internal var time: String
        get() = timePart
        set(value) {
            // Only the stored part changes: timeInput keeps its shown text and onSetTime is not
            // called.
            timePart = value
        }

    /** [onSetTime] by the name the shared date/time listener calls it. */
    internal var onChange: ((String) -> Unit)?
        get() = onSetTime
        set(value) {
            onSetTime = value
        }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
