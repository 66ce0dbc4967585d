/*
 * Holds two enums that Gson fills from the snake_case strings in their SerializedName annotations.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** The older home page sections' link kinds and "show all" targets. */
class LegacyHomePageModel {

    /**
     * Gson leaves the field null when the JSON string matches none of these names.
     */
    enum class LinkType {
        @SerializedName("product") PRODUCT,
        @SerializedName("category") CATEGORY,
        @SerializedName("brand") BRAND,
        @SerializedName("page") PAGE,
        @SerializedName("offers") OFFERS,
        @SerializedName("external_link") EXTERNAL_LINK
    }

    enum class ShowAllTypes {
        @SerializedName("latest_products") LatestProducts,
        @SerializedName("most_sales") MostSales,
        @SerializedName("category") Category
    }
}
