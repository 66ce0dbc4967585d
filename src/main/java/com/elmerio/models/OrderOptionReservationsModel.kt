package com.elmerio.models

import java.io.Serializable

/** The reservations a booking page returns for an order option: each one's date and time ranges. */
data class OrderOptionReservationsModel(
    var reservations: ArrayList<Reservation>? = null
) : Serializable {

    data class Reservation(
        var date: String? = null,
        var time: ArrayList<Time>? = null
    ) : Serializable

    data class Time(
        var from: String? = null,
        var to: String? = null
    ) : Serializable
}
