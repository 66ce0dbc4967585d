package com.elmerio.models

import java.io.Serializable

/** One option choice of a cart or order line, as its summary row shows it. */
data class SelectedOption(
    var id: Long? = null,
    var value: Any? = null,
    var name: String? = null,
    var valueName: String? = null,
    var isOutOfStock: Boolean = false,
    var isColorPicker: Boolean = false,
    var isRadioColor: Boolean = false,
    var isAttachedFile: Boolean = false,
    var isLocationOption: Boolean = false,
    var hasImage: Boolean = false,
    var hasColors: Boolean = false,
    var image: String? = null,
    var displayName: String? = null,
    var mapDescription: String? = null,
    // The product option this choice was made on (its type decides how the value shows).
    var productOption: ProductOption? = null
) : Serializable {
    /** Whether the option must be chosen (the cart options adapter sends it). */
    var required: Boolean = false

    /**
     * The cart options adapter's form: the option's name and the chosen value's text, and the
     * option's type as [ProdOption].
     */
    constructor(
        id: Long?,
        value: Any?,
        optionName: String?,
        optionValue: String?,
        isOutOfStock: Boolean,
        productOption: ProdOption,
        required: Boolean
    ) : this(
        id = id,
        value = value,
        name = optionName,
        valueName = optionValue,
        isOutOfStock = isOutOfStock,
        productOption = ProductOption(type = productOption.type)
    ) {
        this.required = required
    }

    /** An option's type as a selection carries it. */
    data class ProdOption(val type: String?) : Serializable

    // The names the selected-options row reads the same fields under.
    val optionName: String? get() = name
    val isImage: Boolean get() = hasImage
    val isColor: Boolean get() = isColorPicker || hasColors
    val isFile: Boolean get() = isAttachedFile
}
