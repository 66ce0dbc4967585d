package com.elmerio.models.appArchitecture

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmerio.models.appArchitecture.enums.FontType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import P8.b_2

/**
 * introImages is marked RawValue, so Parcelize writes it through the generic Parcel value path
 * instead of generated per-field code.
 */
@Parcelize
data class AppData(
    val id: Long? = null,
    val store: String? = null,
    @b_2("base_url") val baseURL: String? = null,
    @b_2("is_allow_auth_via_mobile") val isAllowAuthViaMobile: Boolean? = null,
    @b_2("is_email_required_for_registration") val isEmailRequiredForRegistration: Boolean? = null,
    @b_2("theme_type") var themeType: ThemeType? = ThemeType.Default,
    @b_2("app_color") val appColor: Long? = null,
    var fonts: Fonts? = null,
    @b_2("splash_screen") val splashScreen: SplashScreen? = null,
    @b_2("app_bar") val appBar: AppBar? = null,
    @b_2("app_font") var appFont: FontType? = FontType.Default,
    @b_2("assistant_bar") val assistantBar: AssistantBar? = null,
    @b_2("tab_bar") val tabBar: TabBar? = null,
    @b_2("components_style") var componentsStyle: ComponentsStyle? = ComponentsStyle(),
    @b_2("default_language") var defaultLanguage: SchemaModel.Supported? = SchemaModel.Supported(),
    @b_2("intro_images_count") val introImagesCount: Int? = null,
    @b_2("intro_images") private val introImages: @RawValue JsonElement? = null,
    @b_2("notifications_sound") val notificationsSound: ArrayList<NotificationsSound>? = null,
    @b_2("categories_design") val categoriesDesign: CategoriesType? = null,
    @b_2("menu_id") var menuId: Long? = null
) : Parcelable {

    // Get Intro Images as List from json element
    val introImageList: ArrayList<IntroModel>
        get() = introImages?.let {
            // This is computed on every read: each access parses the raw element again with a new
            // Gson and returns a new list, so changes made to the returned list are not kept.
            val gson = Gson()
            val list = ArrayList<IntroModel>()
            // The field may hold either an array of objects or a single object. Any other element
            // kind leaves the list empty.
            when (it) {
                is JsonArray -> {
                    for (item in it.b().d) {
                        // Entries that are not objects are skipped, and an entry that fails to
                        // parse is dropped without losing the others.
                        try {
                            if (item is JsonObject) {
                                list.add(
                                    gson.fromJson(
                                        item,
                                        IntroModel::class.java
                                    )
                                )
                            }

                        } catch (ignore: Exception) {
                        }
                    }
                }
                is JsonObject -> {
                    // JsonObject
                    try {
                        // A lone object becomes a one-element list. If it fails to parse, the list
                        // stays empty.
                        list.add(gson.fromJson(it, IntroModel::class.java))
                    } catch (ignore: Exception) {
                    }
                }
            }
            // Mapping an empty list to null lets the elvis below supply a fresh empty list, so
            // callers never get null, whether the field is absent, malformed or an empty array.
            if (list.isEmpty()) null else list
        } ?: ArrayList()

    @Parcelize
    data class SplashScreen(
        var type: SplashType? = SplashType.Image,
        val image: String? = null,
        val bg: Long? = null
    ) : Parcelable

    @Parcelize
    data class AppBar(
        var logo: String? = null,
        @b_2("icons_color") val iconsColor: Long? = null,
        val bg: Long? = null,
        @b_2("title_color") val titleColor: Long? = null,
        @b_2("search_icon_code") val searchIconCode: Long? = null,
        @b_2("notification_icon_code") val notificationIconCode: Long? = null,
        @b_2("right_icon_code") val rightIconCode: Long? = null
    ) : Parcelable

    @Parcelize
    data class Fonts(
        @b_2("font_family") var fontFamily: FontType? = FontType.Default,
        @b_2("icon_font") val iconFont: IconFont? = null,
        @b_2("custom_fonts") var customFonts: CustomFontModel? = null
    ) : Parcelable

    @Parcelize
    data class CustomFontModel(
        @b_2("font_family") var fontFamily: String? = null,
        val fonts: ArrayList<CustomFontDetails>? = null
    ) : Parcelable

    @Parcelize
    data class CustomFontDetails(
        val url: String? = null,
        val type: String? = null
    ) : Parcelable

    @Parcelize
    data class NotificationsSound(
        @b_2("channel_id") var channelId: String? = null,
        @b_2("sound_url") var soundUrl: String? = null,
        @b_2("use_default_sound") val useDefaultSound: Boolean? = null
    ) : Parcelable

    enum class ThemeType {
        @b_2("default")
        Default,

        @b_2("menu")
        Menu,

        @b_2("laverne")
        Laverne
    }

    enum class SplashType {
        @b_2("image")
        Image,

        @b_2("json_animation")
        Lottie
    }

    enum class IconFont {
        @b_2("elmerio_icons")
        ElmerioIcons,

        @b_2("hgi-stroke-rounded")
        HugeStroke
    }

    enum class CategoriesType {
        @b_2("default")
        Default,

        @b_2("custom")
        Custom,

        @b_2("menu")
        Menu
    }
}
