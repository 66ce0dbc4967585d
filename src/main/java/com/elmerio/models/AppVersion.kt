package com.elmerio.models

/** A platform's app versions (mobile-app/versions): the lowest version the store still allows. */
data class AppVersion(
    var platform: String? = null,
    var minimum: String? = null
)
