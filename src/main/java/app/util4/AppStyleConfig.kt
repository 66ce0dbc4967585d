package app.util4

import android.graphics.Color
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle

/**
 * Runtime store styling: colors, fonts, component styles and the API URLs.
 *
 * `applyAppData` copies an [AppData] into these values; a missing value
 * falls back to its default.
 */
object AppStyleConfig {
    var apiUrl = "https://api.shop.example/store/v1/"

    /** Base of the app-version API; the splash environment dialog points it at another environment. */
    var baseUrl: String = apiUrl

    /** Sent as the Store-Identifier header of every API request. */
    var storeIdentifier: String = ""

    /** Extra configuration typed in the splash environment dialog. */
    var extraConfig: String? = null

    /** Campaign and source of the link that opened the app, sent as the s-utm-* headers. */
    var utmCampaign: String? = null
    var utmSource: String? = null
    /**
     * This is computed once when the object initializes and does not follow apiUrl. Every "store"
     * in the URL becomes "mobile", so the /store/ segment becomes /mobile/.
     */
    val storeMobileUrl = apiUrl.replace("store", "mobile")

    // Config
    var storeLocale: String? = null
    var storeName: String? = null
    var appVersion = "1773002475"
        private set
    var isDarkAppColor = false
        private set
    var showCustomFields = false

    // Whether the store sells services rather than goods; nothing in the app's config sets it yet.
    var isServiceStore = false
        private set
    @JvmField var themeType: AppData.ThemeType = AppData.ThemeType.Default

    // Java reads themeType as a field and, through INSTANCE, by its getter.
    fun getThemeType(): AppData.ThemeType = themeType


    var appColor: Int = Color.WHITE
        private set
    var accentColorLight: Int = Color.WHITE
        private set
    var accentColorMedium: Int = Color.WHITE
        private set
    var badgeTextColor: Int = Color.WHITE
        private set
    var badgeBackgroundColor: Int = Color.WHITE
        private set
    var appColorSoft: Int = Color.WHITE
        private set
    var appFontName = "PingARLT"
        private set
    var iconFontType: AppData.IconFont? = AppData.IconFont.ElmerioIcons
        private set

    var sliderIndicatorType: ComponentsStyle.IndicatorType = ComponentsStyle.IndicatorType.DotedAnimation
        private set


    // Components
    var productCellStyle: ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()
        private set
    var productDetailsStyle: ComponentsStyle.ProductDetails = ComponentsStyle.ProductDetails()
        private set


    // Copies the given AppData onto the values above.
    fun applyAppData(appData: AppData) {
        themeType = appData.themeType ?: AppData.ThemeType.Default
        appColor = appData.appColor?.toInt() ?: Color.WHITE

        appFontName = appData.appFont?.let { FontUtils.getDefaultFontName(it) } ?: "PingARLT"

        val brandColor = appData.appColor?.toInt() ?: Color.WHITE
        // A light brand color gets darkened accents and a darker soft color. A dark brand color
        // keeps accentColorLight and accentColorMedium as they were and uses itself as the soft
        // color.
        if (isLightColor(brandColor)) {
            accentColorLight = darken(0.65f, brandColor)
            accentColorMedium = darken(0.65f, brandColor)
            appColorSoft = darken(0.93f, brandColor)
            isDarkAppColor = true
        } else {
            isDarkAppColor = false
            appColorSoft = brandColor
        }

        iconFontType = appData.fonts?.iconFont ?: AppData.IconFont.ElmerioIcons

        // With no componentsStyle, the slider, cell, details, badge and custom-field values keep
        // their previous settings.
        appData.componentsStyle?.let {
            sliderIndicatorType = it.sliderIndicatorType
            productCellStyle = it.productCellStyle
            productDetailsStyle = it.productDetails
            // Badge text uses the given color when set. Otherwise it uses accentColorMedium for a
            // light brand color and white for other brand colors.
            badgeTextColor =
                if (it.productCellStyle.badgeTitleColor.isNullOrEmpty()) {
                    if (isDarkAppColor) accentColorMedium else Color.WHITE
                } else {
                    parseColorOrDefault(it.productCellStyle.badgeTitleColor)
                }
            // The background falls back to appColorSoft, which equals the brand color unless the
            // brand color is light.
            badgeBackgroundColor =
                if (it.productCellStyle.badgeTitleBackgroundColor.isNullOrEmpty()) {
                    appColorSoft
                } else {
                    parseColorOrDefault(it.productCellStyle.badgeTitleBackgroundColor)
                }

            // A null value counts as false.
            showCustomFields = it.productCellStyle.showCustomFields ?: false

        }


    }

}
