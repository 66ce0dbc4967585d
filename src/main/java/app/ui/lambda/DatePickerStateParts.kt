@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.lambda

import androidx.compose.material3.BaseDatePickerStateImpl
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DatePickerStateImpl

import androidx.compose.material3.internal.CalendarDate
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.MutableState

// material3's date picker state as PickerStateCallback (its setters) reads it.

typealias PickerState = DatePickerState

typealias PickerStateImpl = DatePickerStateImpl

private fun DatePickerStateImpl.stateField(name: String): MutableState<*> =
    DatePickerStateImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as MutableState<*>

/** The display mode the state holds (private in material3). */
val DatePickerStateImpl.displayModeState: MutableState<androidx.compose.material3.DisplayMode>
    get() = stateField("_displayMode") as MutableState<androidx.compose.material3.DisplayMode>

/** The selected date the state holds (private in material3). */
val DatePickerStateImpl.selectedDateState: MutableState<CalendarDate?>
    get() = stateField("_selectedDate") as MutableState<CalendarDate?>

/** Shows the month starting at [millis] (the displayed month's setter). */
fun BaseDatePickerStateImpl.showMonth(millis: Long) {
    displayedMonthMillis = millis
}

fun CalendarModel.monthFor(millis: Long): CalendarMonth = getMonth(millis)

fun CalendarModel.dateFor(millis: Long): CalendarDate = getCanonicalDate(millis)

/** Sets the state's value. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** material3's date picker display mode (picker or input). */
typealias DisplayMode = androidx.compose.material3.DisplayMode

/** The month's first day in UTC millis (the data class's fifth component). */
val CalendarMonth.startUtcTimeMillis: Long get() = component5()

/** The date's year (the data class's first component). */
val CalendarDate.year: Int get() = component1()
