package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The schema's component styles: slider indicators, product cells and the product page. */
data class ComponentsStyle(
    @SerializedName("slider_indicator_type") var sliderIndicatorType: IndicatorType = IndicatorType.DotedAnimation,
    @SerializedName("product_cell") var productCellStyle: ProductCellStyle = ProductCellStyle(),
    @SerializedName("product_details") var productDetails: ProductDetails = ProductDetails()
) : Serializable {

    enum class IndicatorType {
        @SerializedName("doted_animation") DotedAnimation,
        @SerializedName("numeric") Numeric
    }

    data class ProductCellStyle(
        @SerializedName("button_type") var buttonType: ProductCellButtonType = ProductCellButtonType.ButtonCorner,
        @SerializedName("image_size") var imageSize: ProductCellImageSize = ProductCellImageSize.Normal,
        @SerializedName("image_type") var imageType: ProductCellImageType = ProductCellImageType.Fit,
        @SerializedName("badge_type") var badgeType: ProductCellBadgeType = ProductCellBadgeType.BadgeRectangular,
        @SerializedName("badge_placement") var badgePlacement: BadgePlacement = BadgePlacement.Top,
        @SerializedName("badge_title_color") var badgeTitleColor: String? = null,
        @SerializedName("badge_title_background_color") var badgeTitleBackgroundColor: String? = null,
        @SerializedName("show_favorite_button") var showFavoriteButton: Boolean = false,
        @SerializedName("show_custom_fields") var showCustomFields: Boolean? = null,
        @SerializedName("fill_width") var fillWidth: Boolean = false,
        @SerializedName("small_unfilled_layout") var smallUnfilledLayout: Boolean? = null
    ) : Serializable

    data class ProductDetails(
        var type: ProductDetailsType = ProductDetailsType.DefaultDesign,
        @SerializedName("show_sub_title") var showSubTitle: Boolean? = null,
        @SerializedName("show_in_separate_window") var showInSeparateWindow: Boolean? = null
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
        ProductDetails,
        ProductOptions,
        Options
    }
}
