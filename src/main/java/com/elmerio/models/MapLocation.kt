package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A point the map screen opens on (none for the device location) and whether it offers the place search. */
@Parcelize
data class MapLocation(
    var lat: Double? = null,
    var lng: Double? = null,
    var address: String = "",
    var isSupportLocationPlaces: Boolean = false
) : Parcelable
