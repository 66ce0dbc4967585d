package app.flows

import com.elmerio.models.OrderOptionReservationsModel
import com.elmerio.models.ProductOption

/**
 * Told of a date option's steps: its booking page to open (the option's position, the page's url
 * and title), a date row tapped (its date product id and name), a value picked in the option's
 * list, and the reservations the booking page returned. Only the first must be given; the other
 * steps are ignored unless overridden.
 */
fun interface DateCallback {
    operator fun invoke(position: Int, bookingUrl: String?, title: String?)

    operator fun invoke(dateProductId: Long, name: String) {}

    /** A value picked in a list that also reports the value picked before it. */
    operator fun invoke(selected: ProductOption.OptionValue, previous: ProductOption.OptionValue) =
        onSelectDate(selected)

    fun onSelectDate(optionValue: ProductOption.OptionValue) {}

    fun onDatesReturned(reservations: OrderOptionReservationsModel) {}
}
