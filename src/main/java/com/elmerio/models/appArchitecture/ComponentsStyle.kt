/*
 * Gson fills these types from the schema's component-style JSON. Each enum constant is matched to
 * the snake_case string in its SerializedName. Every field of the three classes has a default, so
 * a value the JSON leaves out keeps the default set here. The classes and their enums are
 * Serializable, so the style can be written along with the models that hold it.
 */
package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The schema's component styles: slider indicators, product cells and the product page. */
data class ComponentsStyle(
    var sliderIndicatorType: IndicatorType = IndicatorType.DotedAnimation,
    var productCellStyle: ProductCellStyle = ProductCellStyle(),
    var productDetails: ProductDetails = ProductDetails()
) : Serializable {

    enum class IndicatorType {
        @SerializedName("doted_animation") DotedAnimation,
        @SerializedName("numeric") Numeric
    }

    /**
     * The nullable flags showCustomFields and smallUnfilledLayout stay null, not false, when the
     * JSON omits them, unlike showFavoriteButton and fillWidth.
     */
    data class ProductCellStyle(
        var buttonType: ProductCellButtonType = ProductCellButtonType.ButtonCorner,
        var imageSize: ProductCellImageSize = ProductCellImageSize.Normal,
        var imageType: ProductCellImageType = ProductCellImageType.Fit,
        var badgeType: ProductCellBadgeType = ProductCellBadgeType.BadgeRectangular,
        var badgePlacement: BadgePlacement = BadgePlacement.Top,
        var badgeTitleColor: String? = null,
        var badgeTitleBackgroundColor: String? = null,
        var showFavoriteButton: Boolean = false,
        var showCustomFields: Boolean? = null,
        var fillWidth: Boolean = false,
        var smallUnfilledLayout: Boolean? = null
    ) : Serializable

    data class ProductDetails(
        var type: ProductDetailsType = ProductDetailsType.DefaultDesign,
        var showSubTitle: Boolean? = null,
        var showInSeparateWindow: Boolean? = null,
        var showTags: Boolean? = null
    ) : Serializable

    enum class ProductCellButtonType {
        @SerializedName("button_corner") ButtonCorner,
        @SerializedName("button_fit") ButtonFit,
        @SerializedName("button_wide") ButtonWide,
        @SerializedName("button_separated") ButtonSeparated,
        @SerializedName("button_fully_detailed") ButtonFullyDetailed
    }

    enum class ProductCellImageSize {
        @SerializedName("small") Small,
        @SerializedName("normal") Normal,
        @SerializedName("large") Large
    }

    enum class ProductCellImageType {
        @SerializedName("fit") Fit,
        @SerializedName("full") Full
    }

    /**
     * Two sets of strings map here: the badge_-prefixed ones and the bare "corner", "tag",
     * "ribbon" and "rounded". Each of the eight is a separate constant.
     */
    enum class ProductCellBadgeType {
        @SerializedName("badge_rectangular") BadgeRectangular,
        @SerializedName("badge_ribbon") BadgeRibbon,
        @SerializedName("badge_rounded") BadgeRounded,
        @SerializedName("badge_shaped") BadgeShaped,
        @SerializedName("corner") Corner,
        @SerializedName("tag") Tag,
        @SerializedName("ribbon") Ribbon,
        @SerializedName("rounded") Rounded
    }

    enum class BadgePlacement {
        @SerializedName("top") Top,
        @SerializedName("bottom") Bottom
    }

    enum class ProductDetailsType {
        @SerializedName("default_design") DefaultDesign,
        @SerializedName("new_design") NewDesign,
        @SerializedName("digital_cards") DigitalCards,
        /**
         * Only the first three constants carry a SerializedName. Gson matches this one and the two
         * after it by constant name, so the JSON must send "ProductDetails", "ProductOptions" or
         * "Options" exactly as written.
         */
        ProductDetails,
        ProductOptions,
        Options
    }
}
