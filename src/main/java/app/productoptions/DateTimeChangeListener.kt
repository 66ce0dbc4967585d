/*
 * A callback that stores a new date or time into the container and then reports both parts joined
 * by one space. For example, date D and time T report "D T".
 */
package app.productoptions

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer

class DateTimeChangeListener(
    val container: DateTimeInputContainer,
    val mode: Int,
) : (String) -> Unit {

    // Mode 0 updates the date part, any other mode the time part
    override fun invoke(value: String) {
        when (mode) {
            0 -> container.apply {
                date = value
                onChange?.invoke("$date $time")
            }
            else -> container.apply {
                time = value
                onChange?.invoke("$date $time")
            }
        }
    }
}
