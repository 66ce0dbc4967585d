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

    fun onDatesReturned(reservations: OrderOptionReservationsModel)
}
