/*
 * Lists the font choices that Gson reads from and writes to JSON as lowercase strings.
 */
package com.elmerio.models.appArchitecture.enums

import com.google.gson.annotations.SerializedName

enum class FontType {
    @SerializedName("default") Default,
    @SerializedName("apple") Apple,
    @SerializedName("dubai") Dubai,
    @SerializedName("estedad") Estedad,
    @SerializedName("amazon") Amazon,
    /**
     * AlAwwal maps to the unhyphenated "alawwal".
     */
    @SerializedName("alawwal") AlAwwal,
    @SerializedName("saudi") Saudi,
    @SerializedName("custom") Custom
}
