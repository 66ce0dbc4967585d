package com.elmerio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The store's settings (store/settings with include[]=store,currencies,external_services,
 * payments,settings,product_widgets): the store with its settings, the currencies, the keys of
 * the outside services and the extra request headers.
 */
data class SettingsModel(
    var store: Store? = null,
    var currencies: ArrayList<Currency>? = null,
    @SerializedName("external_services") var storeExternalServices: ExternalServices? = null,
    var headers: Map<String, String>? = null,
    @SerializedName("jitsu_config") var jitsuConfig: JitsuConfig? = null
) : Serializable {

    /** The store's currencies; empty when the settings carry none. */
    fun currencyList(): ArrayList<Currency> = currencies ?: arrayListOf()

    data class JitsuConfig(var host: String? = null) : Serializable

    data class ExternalServices(
        @SerializedName("google_maps") var googleMaps: Service<GoogleMapsServices>? = null,
        var moengage: Service<MoEngageServices>? = null,
        var intercom: Service<IntercomServices>? = null,
        @SerializedName("get_button") var getButton: Service<GetButtonServices>? = null
    ) : Serializable

    data class Service<T>(var services: T? = null) : Serializable

    data class GoogleMapsServices(@SerializedName("google_maps") var googleMaps: Store.GoogleMaps? = null) : Serializable
    data class MoEngageServices(var moengage: Store.MoEngageKeys? = null) : Serializable
    data class IntercomServices(var intercom: Store.Intercom? = null) : Serializable
    data class GetButtonServices(@SerializedName("get_button") var getButton: GetButton? = null) : Serializable

    /** The store's contact channels for the floating help buttons. */
    data class GetButton(var options: Options? = null) : Serializable {
        data class Options(
            var whatsapp: String? = null,
            var telegram: String? = null,
            var instagram: String? = null,
            var tiktok: String? = null,
            var call: String? = null,
            var sms: String? = null,
            var snapchat: String? = null,
            var email: String? = null,
            var twitter: String? = null,
            var facebook: String? = null,
            var youtube: String? = null,
            @SerializedName("google_map") var googleMap: String? = null,
            var slack: String? = null,
            var line: String? = null,
            var viber: String? = null
        ) : Serializable
    }

    /** A help channel of the floating help buttons; data is the account, number or link. */
    sealed class TalnoDex(open val data: String?) : Serializable {
        class Intercom(override val data: String?) : TalnoDex(data)
        class Zendesk(override val data: String?) : TalnoDex(data)
        class Whatsapp(override val data: String?) : TalnoDex(data)
        class Telegram(override val data: String?) : TalnoDex(data)
        class Phone(override val data: String?) : TalnoDex(data)
        class Email(override val data: String?) : TalnoDex(data)
        class Youtube(override val data: String?) : TalnoDex(data)
        class Instagram(override val data: String?) : TalnoDex(data)
        class Facebook(override val data: String?) : TalnoDex(data)
        class SMS(override val data: String?) : TalnoDex(data)
        class GoogleMap(override val data: String?) : TalnoDex(data)
        class Tiktok(override val data: String?) : TalnoDex(data)
        class Slack(override val data: String?) : TalnoDex(data)
        class Snapchat(override val data: String?) : TalnoDex(data)
        class X(override val data: String?) : TalnoDex(data)
        class Line(override val data: String?) : TalnoDex(data)
        class Viber(override val data: String?) : TalnoDex(data)
    }

    /** A help channel as its button shows it. */
    data class TalnoDexUI(
        var icon: String,
        var color: Int,
        var data: String?,
        var name: TalnoDex
    ) : Serializable

    data class Store(
        var id: Long? = null,
        var name: String? = null,
        var logo: String? = null,
        var features: ArrayList<String>? = null,
        var scope: Any? = null,
        @SerializedName("store_scope") var storeScope: StoreScopeSettings? = null,
        @SerializedName("contacts") var storeContacts: Map<String, String>? = null,
        @SerializedName("settings") var storeSettings: Settings? = null
    ) : Serializable {

        data class StoreScopeSettings(
            var type: ProductScope? = null,
            @SerializedName("display_as") var displayAs: ProductScopeMethod? = null
        ) : Serializable

        enum class ProductScope(val value: String) {
            @SerializedName("none") NONE("none"),
            @SerializedName("country") COUNTRY("country"),
            @SerializedName("city") CITY("city"),
            @SerializedName("branch") BRANCH("branch")
        }

        enum class ProductScopeMethod {
            @SerializedName("popup") POPUP,
            @SerializedName("page") PAGE
        }

        enum class Feature(val value: String) {
            CUSTOMER_WALLET("customer_wallet"),
            REORDER("reorder"),
            LOYALTY_FREE_PRODUCTS("loyalty_free_products"),
            CUSTOM_FIELDS("custom_fields"),
            GIFT_CARD("gift_card")
        }

        data class GoogleMaps(@SerializedName("api_key") var apiKey: String? = null) : Serializable

        data class MoEngageKeys(
            @SerializedName("app_id") var appId: String? = null,
            @SerializedName("data_center") var dataCenter: String? = null
        ) : Serializable

        data class Intercom(
            @SerializedName("app_id") var appId: String? = null,
            @SerializedName("api_key") var apiKey: String? = null
        ) : Serializable

        data class Zendesk(
            @SerializedName("app_id") var appId: String? = null,
            @SerializedName("client_id") var clientId: String? = null,
            var url: String? = null
        ) : Serializable

        data class Settings(
            @SerializedName("is_loyalty_enabled") var isLoyaltyEnabled: Boolean? = null,
            @SerializedName("buy_now") var buyNow: Any? = null,
            @SerializedName("installments") var installmentsMap: Map<String, Installment>? = null,
            @SerializedName("currencies_enabled") var currenciesEnabled: Boolean? = null,
            @SerializedName("content_copyright") var contentCopyright: Boolean? = null,
            @SerializedName("use_sar_symbol") var useSarSymbol: Boolean? = null,
            @SerializedName("rating_enabled") var ratingEnabled: Boolean? = null,
            @SerializedName("upload_size") var uploadSize: Long? = null,
            var payments: ArrayList<String>? = null,
            @SerializedName("auth") var authSettings: AuthSettings? = null,
            @SerializedName("blogs") var blogsSettings: BlogsSettings? = null,
            @SerializedName("cart") var cartSettings: CartSettings? = null,
            @SerializedName("certificate") var certificateSettings: CertificateSettings? = null,
            @SerializedName("products") var productSettings: ProductSettings? = null,
            @SerializedName("quick_checkout") var quickCheckoutSettings: QuickCheckoutSettings? = null,
            @SerializedName("rating") var ratingSettings: RatingSettings? = null,
            @SerializedName("tax") var taxSettings: TaxSettings? = null
        ) : Serializable {

            /** A pay-later offer; name is its key in the settings, amount the share of a given total. */
            data class Installment(
                var name: String? = null,
                var installments: Long? = null,
                var logo: String? = null,
                var amount: Double? = null
            ) : Serializable

            data class AuthSettings(
                var forced: Boolean? = null,
                @SerializedName("mobile_allowed") var mobileAllowed: Boolean? = null,
                @SerializedName("email_allowed") var emailAllowed: Boolean? = null,
                @SerializedName("is_email_required") var isEmailRequired: Boolean? = null
            ) : Serializable

            data class BlogsSettings(
                @SerializedName("allow_likes_and_comments") var allowLikesAndComments: Boolean? = null
            ) : Serializable

            data class CartSettings(
                @SerializedName("apply_coupon_enabled") var applyCouponEnabled: Boolean? = null
            ) : Serializable

            data class CertificateSettings(var id: String? = null) : Serializable

            data class ProductSettings(
                @SerializedName("availability_notify") var availabilityNotify: BaseProduct.AvailabilityNotify? = null,
                @SerializedName("related_products_enabled") var relatedProductsEnabled: Boolean? = null,
                @SerializedName("show_comments") var showComments: Boolean? = null,
                @SerializedName("show_price_as_dash") var showPriceAsDash: Boolean? = null,
                @SerializedName("show_special_offers") var showSpecialOffers: Boolean? = null,
                @SerializedName("user_can_comment") var userCanComment: Boolean? = null,
                @SerializedName("filters") var productFilters: ProductFilters? = null
            ) : Serializable

            data class ProductFilters(
                @SerializedName("brand_id") var brandId: Boolean? = null,
                @SerializedName("category_id") var categoryId: Boolean? = null,
                var price: Boolean? = null,
                var variants: Boolean? = null
            ) : Serializable

            data class QuickCheckoutSettings(
                var title: String? = null,
                @SerializedName("sub_title") var subTitle: String? = null,
                @SerializedName("button_placeholder") var buttonPlaceholder: String? = null,
                @SerializedName("button_alert_placeholder") var buttonAlertPlaceholder: String? = null,
                @SerializedName("email_required") var emailRequired: Boolean? = null
            ) : Serializable

            data class RatingSettings(
                @SerializedName("allow_attach_images") var allowAttachImages: Boolean? = null,
                @SerializedName("allow_likes") var allowLikes: Boolean? = null,
                @SerializedName("allow_update") var allowUpdate: Boolean? = null,
                @SerializedName("can_customer_hide_name") var canCustomerHideName: Boolean? = null,
                @SerializedName("page_feedback_enabled") var pageFeedbackEnabled: Boolean? = null,
                @SerializedName("show_rating_summary") var showRatingSummary: Boolean? = null,
                @SerializedName("update_period") var updatePeriod: Int? = null,
                @SerializedName("visitor_can_comment") var visitorCanComment: Boolean? = null
            ) : Serializable

            data class TaxSettings(
                var number: String? = null,
                var certificate: String? = null,
                @SerializedName("taxable_prices_enabled") var taxablePricesEnabled: Boolean? = null
            ) : Serializable
        }
    }
}
