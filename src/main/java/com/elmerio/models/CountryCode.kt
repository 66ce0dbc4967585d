/*
 * Gson-mapped country entry pairing a dial code with a language code and description, all declared
 * non-nullable.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class CountryCode(
    val name: String,
    @SerializedName("dial_code")
    val dialCode: String,
    val code: String,
    @SerializedName("language_code")
    val languageCode: String,
    @SerializedName("language_description")
    val languageDescription: String
)
