package com.elmerio.features.store.productOptions.subControllers

/** The option sheet's argument holding the currency symbol its prices show. */
const val CurrencyKey = "arg_currency"
