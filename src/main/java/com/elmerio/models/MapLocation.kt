package com.elmerio.models

import java.io.Serializable

/** A point the map screen opens on (none for the device location) and how it shows. */
data class MapLocation(
    var lat: Double? = null,
    var lng: Double? = null,
    var address: String = "",
    var lite: Boolean = false
) : Serializable
