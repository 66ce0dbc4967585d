package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Where a link that opened the app leads: the kind of screen, its id (a ready id, or a slug /
 * hashed id to decode first) and the link itself.
 */
data class DeepLinking(
    val deepLinkType: DeepLinkType,
    private val sId: Long? = null,
    private val pSlug: String = "",
    val url: String? = null,
    private val pIdType: DeepLinkIdType = DeepLinkIdType.None
) : Parcelable, Serializable {

    val type: DeepLinkType get() = deepLinkType

    /** The screen's id once known. */
    var id: Long? = sId

    /** The slug or hashed id still to be turned into an id. */
    var decodeId: String = pSlug

    val idType: DeepLinkIdType get() = pIdType

    /** The web view that opened the link closes once the link's page opens. */
    var shouldCloseWebview: Boolean = false

    /** Opened from an Adjust tracking link. */
    var isAdjustLink: Boolean = false

    enum class DeepLinkType {
        ProductDetails, Product, Category, Brand, Tags, Offers, Sale, Page, ExternalPage,
        Blogs, BlogHome, BlogCategory, BlogArticles, Cart, Checkout, Order, RatingDetails,
        RatingProduct, Wallet, Chat, AppReview
    }

    /** How the link carries the id: not at all, ready, hashed, or behind a leading letter. */
    enum class DeepLinkIdType { None, ReadyId, HashedId, BeginLetter }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeepLinking> {
        override fun createFromParcel(parcel: Parcel): DeepLinking = parcel.readSerializable() as DeepLinking
        override fun newArray(size: Int): Array<DeepLinking?> = arrayOfNulls(size)
    }
}
