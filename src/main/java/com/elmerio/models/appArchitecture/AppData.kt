/*
 * Holds the app's configuration as decoded by Gson and passed between Android components as a
 * Parcelable: identity, auth flags, theme, colours, fonts, splash screen, bars, language,
 * notification sounds and style. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and keys missing from the JSON keep their defaults. Intro images are
 * kept as an undecoded JsonElement so the payload may be either an array or a single object. They
 * are parsed into IntroModel values only when introImageList is read, and they are parsed again on
 * every read.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmerio.models.appArchitecture.enums.FontType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.WriteWith
import com.google.gson.annotations.SerializedName

/**
 * Writes a null element as a null string, which create reads back as null. Any other element is
 * written as its JSON text and re-parsed with a fresh Gson, so an array, object or primitive keeps
 * its shape across the parcel.
 */
private object JsonElementParceler : Parceler<JsonElement?> {
    override fun create(parcel: Parcel): JsonElement? =
        parcel.readString()?.let { Gson().fromJson(it, JsonElement::class.java) }

    override fun JsonElement?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}

/**
 * introImages is written through JsonElementParceler, which stores the element as its JSON text.
 */
@Parcelize
data class AppData(
    val id: Long? = null,
    val store: String? = null,
    @SerializedName("base_url") val baseURL: String? = null,
    @SerializedName("is_allow_auth_via_mobile") val isAllowAuthViaMobile: Boolean? = null,
    @SerializedName("is_email_required_for_registration") val isEmailRequiredForRegistration: Boolean? = null,
    @SerializedName("theme_type") var themeType: ThemeType? = ThemeType.Default,
    @SerializedName("app_color") val appColor: Long? = null,
    var fonts: Fonts? = null,
    @SerializedName("splash_screen") val splashScreen: SplashScreen? = null,
    @SerializedName("app_bar") val appBar: AppBar? = null,
    @SerializedName("app_font") var appFont: FontType? = FontType.Default,
    @SerializedName("assistant_bar") val assistantBar: AssistantBar? = null,
    @SerializedName("tab_bar") val tabBar: TabBar? = null,
    @SerializedName("components_style") var componentsStyle: ComponentsStyle? = ComponentsStyle(),
    @SerializedName("default_language") var defaultLanguage: SchemaModel.Supported? = SchemaModel.Supported(),
    @SerializedName("intro_images_count") val introImagesCount: Int? = null,
    @SerializedName("intro_images") private val introImages: @WriteWith<JsonElementParceler> JsonElement? = null,
    @SerializedName("notifications_sound") val notificationsSound: ArrayList<NotificationsSound>? = null,
    @SerializedName("categories_design") val categoriesDesign: CategoriesType? = null,
    @SerializedName("menu_id") var menuId: Long? = null,
    @SerializedName("app_style") val appStyle: AppStyle? = null
) : Parcelable {

    // Get Intro Images as List from json element
    val introImageList: ArrayList<IntroModel>
        get() = introImages?.let {
            // Each read builds a new Gson and a new list, so callers never share or mutate a
            // cached result.
            val gson = Gson()
            val list = ArrayList<IntroModel>()
            // Only an array or an object is handled; a primitive or JsonNull falls through and
            // produces an empty list.
            when (it) {
                is JsonArray -> {
                    // Each element is decoded on its own, so a bad element is dropped without
                    // losing the rest. For example, [{…}, "x", {…}] yields two models because the
                    // string is not a JsonObject.
                    for (item in it) {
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
                        // A lone object is treated as a one-element list.
                        list.add(gson.fromJson(it, IntroModel::class.java))
                    } catch (ignore: Exception) {
                    }
                }
            }
            // An empty result is turned into null so the elvis fallback applies. Either way the
            // caller always gets a non-null, possibly empty, ArrayList.
            if (list.isEmpty()) null else list
        } ?: ArrayList()

    /** The app's style settings; the verification screen reads whether to show the store's logo. */
    @Parcelize
    data class AppStyle(val template: Template? = null) : Parcelable

    // Wraps the return_store_logo toggle that AppStyle exposes.
    @Parcelize
    data class Template(@SerializedName("return_store_logo") val returnStoreLogo: Setting? = null) : Parcelable

    // A nullable on flag, so a missing value stays distinct from false.
    @Parcelize
    data class Setting(val on: Boolean? = null) : Parcelable

    // The type defaults to Image when the key is absent, but an explicit JSON null overrides that
    // default.
    @Parcelize
    data class SplashScreen(
        var type: SplashType? = SplashType.Image,
        val image: String? = null,
        val bg: Long? = null
    ) : Parcelable

    // Colours and icon codes arrive as numbers and are stored as Long.
    @Parcelize
    data class AppBar(
        var logo: String? = null,
        @SerializedName("icons_color") val iconsColor: Long? = null,
        val bg: Long? = null,
        @SerializedName("title_color") val titleColor: Long? = null,
        @SerializedName("search_icon_code") val searchIconCode: Long? = null,
        @SerializedName("notification_icon_code") val notificationIconCode: Long? = null,
        @SerializedName("right_icon_code") val rightIconCode: Long? = null
    ) : Parcelable

    // fontFamily defaults to FontType.Default, while custom fonts are only present when sent.
    @Parcelize
    data class Fonts(
        @SerializedName("font_family") var fontFamily: FontType? = FontType.Default,
        @SerializedName("icon_font") val iconFont: IconFont? = null,
        @SerializedName("custom_fonts") var customFonts: CustomFontModel? = null
    ) : Parcelable

    // Pairs a custom family name with the list of font files for it.
    @Parcelize
    data class CustomFontModel(
        @SerializedName("font_family") var fontFamily: String? = null,
        val fonts: ArrayList<CustomFontDetails>? = null
    ) : Parcelable

    @Parcelize
    data class CustomFontDetails(
        val url: String? = null,
        val type: String? = null
    ) : Parcelable

    // Each entry ties a notification channel to a sound URL or to the default sound.
    @Parcelize
    data class NotificationsSound(
        @SerializedName("channel_id") var channelId: String? = null,
        @SerializedName("sound_url") var soundUrl: String? = null,
        @SerializedName("use_default_sound") val useDefaultSound: Boolean? = null
    ) : Parcelable

    // Gson matches the lowercase SerializedName strings, not the constant names.
    enum class ThemeType {
        @SerializedName("default")
        Default,

        @SerializedName("menu")
        Menu,

        @SerializedName("laverne")
        Laverne
    }

    // The wire value json_animation maps to the constant Lottie, so the names differ.
    enum class SplashType {
        @SerializedName("image")
        Image,

        @SerializedName("json_animation")
        Lottie
    }

    // The wire value hgi-stroke-rounded maps to HugeStroke.
    enum class IconFont {
        @SerializedName("elmerio_icons")
        ElmerioIcons,

        @SerializedName("hgi-stroke-rounded")
        HugeStroke
    }

    // Values here are matched only by their SerializedName strings.
    enum class CategoriesType {
        @SerializedName("default")
        Default,

        @SerializedName("custom")
        Custom,

        @SerializedName("menu")
        Menu
    }
}
