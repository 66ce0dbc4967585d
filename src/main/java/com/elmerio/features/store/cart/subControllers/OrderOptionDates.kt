package com.elmerio.features.store.cart.subControllers

import actions.OpenDates
import app.adapters.ProductOptionsAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderOptionReservationsModel

/**
 * Stores the reservations the booking page returned as the value of the date option at
 * [position]; its shown value is the reservations' dates.
 */
fun ProductOptionsAdapter.updateDate(position: Int, reservations: OrderOptionReservationsModel, languageWords: LanguageWords) {
    val dates = reservations.reservations.orEmpty().joinToString(", ") { it.date.orEmpty() }
    updateSelectedOption(productOptions[position], position, reservations.reservations, dates, true)
    notifyItemChanged(position)
}

/** As updateDate at a position, for the date option the opened page was titled after. */
fun ProductOptionsAdapter.updateDate(action: OpenDates, reservations: OrderOptionReservationsModel, languageWords: LanguageWords) {
    val position = productOptions.indexOfFirst { it.name == action.title }
    if (position >= 0) updateDate(position, reservations, languageWords)
}
