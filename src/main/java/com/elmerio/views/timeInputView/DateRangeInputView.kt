package com.elmerio.views.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A from and a to date, each picked in a date picker and shown as yyyy-MM-dd; the picked values
 * are kept in [fromDate] and [toDate] ("" until picked).
 */
class DateRangeInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The two inputs: the from date and the to date. */
    class Inputs(val fromInput: TextView, val toInput: TextView)

    var fromDate = ""
    var toDate = ""

    val binding = Inputs(TextView(context), TextView(context))

    init {
        orientation = HORIZONTAL
        binding.fromInput.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        binding.toInput.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        addView(binding.fromInput)
        addView(binding.toInput)
        binding.fromInput.setOnClickListener { pickDate { fromDate = it; binding.fromInput.text = it } }
        binding.toInput.setOnClickListener { pickDate { toDate = it; binding.toInput.text = it } }
    }

    /** The picker opens on today's date; the date picked goes to [onPicked]. */
    private fun pickDate(onPicked: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            // Locale.ENGLISH keeps ASCII digits whatever the device locale.
            onPicked(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
