package com.elmerio.models

/**
 * The input kind of a product or order option, from the option's `type` text. A radio or
 * checkbox option shown with colours, images, countries or digital codes gets its own kind unless
 * the option is only displayed (includeTextArray, set outside product details).
 */
enum class FieldsType(val value: String) {
    None(""),
    ProductInfo("product_info"),
    Radio("radio"),
    RadioColor("radio_color"),
    RadioImage("radio_image"),
    RadioCountry("radio_country"),
    DigitalCode("digital_code"),
    Checkbox("checkbox"),
    ColorPicker("color_picker"),
    Text("text"),
    Textarea("textarea"),
    Number("number"),
    Date("date"),
    Time("time"),
    Datetime("datetime"),
    File("file"),
    Image("image"),
    Map("map");

    companion object {
        fun fromValue(
            value: String?,
            includeTextArray: Boolean = false,
            displayType: ProductOption.DisplayType? = null
        ): FieldsType {
            val type = entries.firstOrNull { it.value == value } ?: return None
            if (includeTextArray || type != Radio) return type
            return when (displayType) {
                ProductOption.DisplayType.Color -> RadioColor
                ProductOption.DisplayType.Image -> RadioImage
                ProductOption.DisplayType.Country -> RadioCountry
                ProductOption.DisplayType.DigitalCodeValue -> DigitalCode
                else -> Radio
            }
        }
    }
}
