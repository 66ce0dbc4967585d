package app.flows

import com.elmerio.models.OrderOptionReservationsModel
import com.elmerio.models.ProductOption

/**
 * Told of a date option's steps: a date row tapped (its date product id and name), a value
 * picked in the option's list, and the reservations the booking page returned.
 */
interface DateCallback {
    operator fun invoke(dateProductId: Long, name: String)

    fun onSelectDate(optionValue: ProductOption.OptionValue)

    /** A value picked in a list that also reports the value picked before it. */
    operator fun invoke(selected: ProductOption.OptionValue, previous: ProductOption.OptionValue) =
        onSelectDate(selected)

    fun onDatesReturned(reservations: OrderOptionReservationsModel)
}
