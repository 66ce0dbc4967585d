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
    // The names the selected-options row reads the same fields under.
    val optionName: String? get() = name
    val isImage: Boolean get() = hasImage
    val isColor: Boolean get() = isColorPicker || hasColors
    val isFile: Boolean get() = isAttachedFile
}
