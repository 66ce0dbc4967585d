package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The store's loyalty program: how points are earned and the prizes they buy. */
data class LoyaltyProgram(
    var name: String? = null,
    var description: String? = null,
    var image: String? = null,
    var customer: Customer? = null,
    var points: ArrayList<Point>? = null,
    var prizes: ArrayList<Prize>? = null
) : Parcelable, Serializable {

    data class Customer(
        var points: Long? = null
    ) : Serializable

    /** What a prize gives. */
    enum class Key {
        @SerializedName("fixed_discount_amount") FixedDiscountAmount,
        @SerializedName("fixed_discount_percentage") FixedDiscountPercentage,
        @SerializedName("free_product") FreeProduct,
        @SerializedName("free_shipping") FreeShipping
    }

    enum class PrizeType {
        @SerializedName("all") All,
        @SerializedName("coupon_discount") CouponDiscount,
        @SerializedName("free_product") FreeProduct,
        @SerializedName("free_shipping") FreeShipping
    }

    /** The condition keys (CombinedConditionsAndSteps.key) that have an icon of their own. */
    object ConditionKey {
        const val ORDER_COUNT = "order_count"
        const val MONTHLY_SPENDING = "monthly_spending"
        const val BIRTHDAY = "birthday"
        const val JOINING_PERIOD = "joining_period"
        const val RATE = "rate"
        const val CATEGORY = "category"
        const val TAG = "tag"
        const val BRAND = "brand"
        const val AMOUNT = "amount"
        const val LIFETIME = "lifetime"
        const val REGISTRATION_DATE = "registration_date"
    }

    enum class PointType {
        @SerializedName("first_order") FirstOrder,
        @SerializedName("complete_personal_information") CompletePersonalInformation
    }

    /**
     * What a way to earn points asks for; a tap on it opens the points history (Purchase), the
     * referral sheet (Referral), the home page (the four shopping ones) or the share sheet (ShareStore).
     */
    enum class PointTypeValue {
        @SerializedName("purchase") Purchase,
        @SerializedName("referral") Referral,
        @SerializedName("first_order") FirstOrder,
        @SerializedName("order_count") OrderCount,
        @SerializedName("monthly_spending") MonthlySpending,
        @SerializedName("rate") Rate,
        @SerializedName("share_store") ShareStore
    }

    /** A way to earn points, with its steps and conditions. */
    data class Point(
        var id: Long? = null,
        var name: String? = null,
        var description: String? = null,
        var key: PointType? = null,
        var type: PointTypeValue? = null,
        var icon: String? = null,
        var points: Long? = null,
        var correctPoints: Long? = null,
        var isCompleted: Boolean? = null,
        var isCustomizable: Boolean? = null,
        var hasMultipleConditions: Boolean? = null,
        var conditionType: String? = null,
        var conditionItem: String? = null,
        var shareStoreUrl: String? = null,
        var productID: Long? = null,
        var steps: ArrayList<Step>? = null,
        var sortedConditions: ArrayList<Condition> = arrayListOf(),
        var branches: ArrayList<Branch>? = null
    ) : Serializable {

        /** Fills what the server may leave out and the rows read: whether the point has more than one condition. */
        fun initializeComputedFields() {
            if (hasMultipleConditions == null) hasMultipleConditions = sortedConditions.size > 1
        }

        /** A shop (point of sale) where the point can be earned, with its address and map place. */
        data class Branch(
            var name: String? = null,
            var address: String? = null,
            var location: Location? = null
        ) : Serializable

        data class Location(
            var lat: Double? = null,
            var lon: Double? = null
        ) : Serializable

        data class Step(
            var name: String? = null,
            var key: String? = null
        ) : Serializable

        data class Condition(
            var name: String? = null,
            var key: String? = null,
            var points: Long? = null,
            var conditionValue: String? = null,
            var isConditionCustomizable: Boolean? = null,
            var condition: String? = null
        ) : Serializable
    }

    /** A step or a condition of a way to earn points, as one row of the how-to-earn sheet. */
    data class CombinedConditionsAndSteps(
        var name: String? = null,
        var key: String? = null,
        var points: Long? = null,
        var conditionValue: String? = null,
        var isConditionCustomizable: Boolean? = null,
        var condition: String? = null
    ) : Serializable {
        val isCustomizable: Boolean get() = isConditionCustomizable == true
    }

    /** A group of prizes of one type. */
    data class Prize(
        var id: Long? = null,
        var name: String? = null,
        var type: PrizeType? = null,
        var items: ArrayList<PrizeItem>? = null
    ) : Serializable {
        /** The group's tab title (its name). */
        val title: String? get() = name
    }

    data class PrizeItem(
        var id: Long? = null,
        var name: String? = null,
        var description: String? = null,
        var image: String? = null,
        var key: Key? = null,
        var costPoints: Long? = null,
        var exchangeValue: Double? = null,
        var exchangeValueCurrency: String? = null,
        var couponMinimumAmount: Double? = null,
        var productID: Long? = null,
        // Whether the free product can be had now; what the prize applies to and leaves out.
        var isProductAvailable: Boolean? = null,
        var includedCategoryIds: ArrayList<Long>? = null,
        var excludedCategoryIds: ArrayList<Long>? = null,
        var includedBrandIds: ArrayList<Long>? = null,
        var excludedBrandIds: ArrayList<Long>? = null,
        var includedProductIds: ArrayList<Long>? = null,
        var excludedProductIds: ArrayList<Long>? = null,
        // The coupon's terms: the order's minimum and the discount's maximum, as amounts.
        var orderMinimumAmount: String? = null,
        var couponMaximumAmount: String? = null
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PrizeItem> {
            override fun createFromParcel(parcel: Parcel): PrizeItem = parcel.readSerializable() as PrizeItem
            override fun newArray(size: Int): Array<PrizeItem?> = arrayOfNulls(size)
        }

        /**
         * The prize as a label: a fixed amount with its currency (currency first when
         * currencyFirst), a percentage with a % sign, anything else by its name.
         */
        fun getPrizeName(currencyFirst: Boolean): String? = when (key) {
            Key.FixedDiscountAmount ->
                if (currencyFirst) "${exchangeValueCurrency.orEmpty()} ${exchangeValue ?: 0.0}"
                else "${exchangeValue ?: 0.0} ${exchangeValueCurrency.orEmpty()}"
            Key.FixedDiscountPercentage -> "${exchangeValue ?: 0.0}%"
            else -> name
        }
    }

    /** A prize the customer asks to exchange points for. */
    data class RedeemableBenefit(
        var name: String? = null,
        var key: Key? = null,
        var prizeId: Long? = null,
        var amount: String? = null,
        var percentage: String? = null,
        var currency: String? = null,
        var productId: Long? = null,
        var couponMinimumAmount: String? = null,
        var costPoints: Long? = null,
        var image: String? = null
    ) : Serializable

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyProgram> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgram = parcel.readSerializable() as LoyaltyProgram
        override fun newArray(size: Int): Array<LoyaltyProgram?> = arrayOfNulls(size)
    }
}
