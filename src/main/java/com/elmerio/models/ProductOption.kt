package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An option of a product the buyer fills or picks (radio, checkbox, colour, text, date, file…),
 * with its values and what the buyer entered or chose.
 */
data class ProductOption(
    var id: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var type: String? = null,
    var displayType: DisplayType? = null,
    var required: Boolean? = null,
    @SerializedName("values") var optionValues: ArrayList<OptionValue>? = null,
    var inputValues: ArrayList<OptionValue>? = arrayListOf(),
    var inputField: String = "",
    var imagesUrl: ArrayList<ImageModel>? = arrayListOf(),
    var dateProductId: Long? = null,
    var visibilityCondition: VisibilityCondition? = null,
    var isBirthday: Boolean = false,
    var uploadProgress: Int? = null,
    var conditionState: HasConditionEnum? = null,
    var cartItemId: Long? = null,
    var fromDateTime: String? = null,
    var toDateTime: String? = null
) : Serializable, Parcelable {

    // Handed between screens in bundles (as the option sheet reads it), written through its Serializable form.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductOption> {
        override fun createFromParcel(parcel: Parcel): ProductOption = parcel.readSerializable() as ProductOption
        override fun newArray(size: Int): Array<ProductOption?> = arrayOfNulls(size)
    }

    /**
     * Always shown, or shown only when the option it depends on has a given value. A state set
     * through setVisibilityCondition wins over the one the condition implies.
     */
    fun hasVisibilityCondition(): HasConditionEnum = conditionState
        ?: if (visibilityCondition?.option == null) HasConditionEnum.Always else HasConditionEnum.OnCondition

    fun setVisibilityCondition(state: HasConditionEnum) {
        conditionState = state
    }

    /** Unselects every chosen value and empties the entered ones. */
    fun clearAllInputValues() {
        inputValues?.forEach { it.isSelected = false }
        inputValues?.clear()
    }

    enum class DisplayType {
        @SerializedName("text") Text,
        @SerializedName("color") Color,
        @SerializedName("image") Image,
        @SerializedName("country") Country,
        @SerializedName("digital_code_value") DigitalCodeValue
    }

    enum class HasConditionEnum { Always, OnCondition }

    data class VisibilityCondition(
        var option: Long? = null,
        var value: Long? = null
    ) : Serializable

    data class OptionValue(
        var id: Long? = null,
        var name: String? = null,
        var value: String? = null,
        var displayValue: String? = null,
        var image: String? = null,
        var price: Double? = null,
        var quantity: Int? = null,
        var isOutOfStock: Boolean? = null,
        var availableValues: ArrayList<Long>? = null,
        var isSelected: Boolean = false
    ) : Serializable, Parcelable {
        /** The kind of media the value's image is; the image option adapter shows its video or 3D mark by it. */
        var type: BaseProduct.ImageType? = null

        /** The country a flag option's value stands for; the flag option adapter loads its flag by it. */
        var countryCode: String? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OptionValue> {
            override fun createFromParcel(parcel: Parcel): OptionValue = parcel.readSerializable() as OptionValue
            override fun newArray(size: Int): Array<OptionValue?> = arrayOfNulls(size)
        }
    }
}
