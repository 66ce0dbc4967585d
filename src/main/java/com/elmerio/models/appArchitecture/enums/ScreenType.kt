/*
 * Gson maps a tab's lowercase screen string to a constant through its SerializedName, e.g.
 * "wishlist" to Wishlist. "category" and "categories" are separate constants.
 */
package com.elmerio.models.appArchitecture.enums

import com.google.gson.annotations.SerializedName

/** The screen a tab of the tab bar opens. */
enum class ScreenType {
    @SerializedName("home") Home,
    @SerializedName("categories") Categories,
    @SerializedName("category") Category,
    @SerializedName("cart") Cart,
    @SerializedName("orders") Orders,
    @SerializedName("profile") Profile,
    @SerializedName("search") Search,
    @SerializedName("settings") Settings,
    @SerializedName("wishlist") Wishlist,
    @SerializedName("notification") Notification,
    @SerializedName("offers") Offers,
    @SerializedName("blogs") Blogs,
    @SerializedName("more") More
}
