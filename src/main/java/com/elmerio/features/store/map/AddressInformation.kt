package com.elmerio.features.store.map

/**
 * The place picked on the Huawei map: its address text and its coordinates, as the map's
 * camera target gives them, written as text.
 */
data class AddressInformation(
    val address: String,
    val latitude: String,
    val longitude: String
)
