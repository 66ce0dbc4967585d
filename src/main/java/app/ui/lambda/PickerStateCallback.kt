/*
 * A callback on a PickerState whose kind chooses one of three setters: display mode, selected date
 * or displayed month. Each branch casts state to PickerStateImpl and writes its state holders
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

class PickerStateCallback(
    val state: PickerState,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val displayMode = (value as DisplayMode).value
                val pickerState = state as PickerStateImpl
                val number = pickerState.selectedDateMillis
                // When a date is selected, switching the display mode first shows the month
                // containing that date, using the month's start time. With no selection, the shown
                // month is left alone.
                if (number != null) {
                    val selectedStartDateMillis = number.toLong()
                    pickerState.showMonth(pickerState.calendarModel.monthFor(selectedStartDateMillis).startUtcTimeMillis)
                }
                // The mode is written only after the month change, as a new DisplayMode built from
                // the raw value.
                pickerState.displayModeState.setValue(DisplayMode(displayMode))
            }

            1 -> {
                val selectedDateState = (state as PickerStateImpl).selectedDateState
                val validDateRange = (state).yearRange
                if (value != null) {
                    val calendarDate = (state).calendarModel.dateFor(value as Long)
                    val year = calendarDate.year
                    // A year outside yearRange throws IllegalArgumentException and leaves the
                    // selection unchanged. For example, with a range of 1900..2100, the year 2101
                    // fails.
                    if (year !in validDateRange) {
                        throw IllegalArgumentException("The provided date's year ($year) is out of the years range of $validDateRange.")
                    }
                    selectedDateState.setValue(calendarDate)
                } else {
                    // A null value clears the selection without any range check.
                    selectedDateState.setValue(null)
                }
            }

            else -> {
                // Any Number is accepted and converted to Long before it reaches showMonth.
                val longVal = (value as Number).toLong()
                (state as PickerStateImpl).showMonth(longVal)
            }
        }
    }
}
