/*
 * Holds the store's configuration as one tree that Gson reads: the store with its feature flags
 * and settings, the currencies, the outside service keys, the extra request headers and the
 * maintenance state. Nearly every field is nullable, so reads need safe calls, and a missing level
 * counts as unset. currencyList is the one helper here that turns null into an empty list. The
 * nested classes all implement Serializable.
 */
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
    @SerializedName("external_services") var externalServices: ExternalServices? = null,
    var headers: Map<String, String>? = null,
    /** Whether the store is closed for maintenance. */
    var maintenance: Boolean? = null,
    /** What the maintenance panel shows while the store is closed. */
    var maintenanceInfo: MaintenanceInfo? = null,
    var jitsuConfig: JitsuConfig? = null
) : Serializable {

    /** The store's currencies; empty when the settings carry none. */
    fun currencyList(): ArrayList<Currency> = currencies ?: arrayListOf()

    /**
     * Read beside the maintenance flag; either text may be null when the response leaves it out.
     */
    data class MaintenanceInfo(
        var title: String? = null,
        var message: String? = null
    ) : Serializable

    /**
     * host and key are plain strings. context is kept as a raw JsonObject, so its entries can be
     * any JSON type without a fixed class.
     */
    data class JitsuConfig(
        var host: String? = null,
        var key: String? = null,
        /** Entries copied into every tracked event's properties. */
        var context: com.google.gson.JsonObject? = null
    ) : Serializable

    /**
     * Each service is wrapped twice to match the response's shape. For example, the Google Maps
     * key is reached as externalServices?.googleMaps?.services?.googleMaps?.apiKey, and a service
     * missing at any level gives null rather than an error.
     */
    data class ExternalServices(
        var googleMaps: Service<GoogleMapsServices>? = null,
        var moengage: Service<MoEngageServices>? = null,
        var intercom: Service<IntercomServices>? = null,
        var getButton: Service<GetButtonServices>? = null,
        var zendesk: Service<ZendeskServices>? = null,
        var smartlook: Service<SmartlookServices>? = null,
        var onesignal: Service<OneSignalServices>? = null,
        var addonAppsFlayer: Service<AppsFlyerServices>? = null,
        var adjust: Service<AdjustServices>? = null,
        var webengage: Service<WebEngageServices>? = null
    ) : Serializable

    /**
     * Generic holder of a service's inner object. Gson fills T from the concrete type argument
     * that each ExternalServices field declares, such as Service<GoogleMapsServices>.
     */
    data class Service<T>(var services: T? = null) : Serializable

    /**
     * Inner level of each service: its single field repeats the service's own name, so the JSON
     * nests that name twice around the keys.
     */
    data class GoogleMapsServices(var googleMaps: Store.GoogleMaps? = null) : Serializable
    data class MoEngageServices(var moengage: Store.MoEngageKeys? = null) : Serializable
    data class IntercomServices(var intercom: Store.Intercom? = null) : Serializable
    data class GetButtonServices(var getButton: GetButton? = null) : Serializable
    data class ZendeskServices(var zendesk: Store.Zendesk? = null) : Serializable
    data class SmartlookServices(var smartlook: Smartlook? = null) : Serializable
    data class OneSignalServices(var onesignal: OneSignal? = null) : Serializable
    data class AppsFlyerServices(var addonAppsFlayer: AppsFlyer? = null) : Serializable
    data class AdjustServices(var adjust: Adjust? = null) : Serializable
    data class WebEngageServices(var webengage: WebEngage? = null) : Serializable

    /**
     * Leaf key objects for the services not declared under Store; each holds only its string,
     * which is null when unset.
     */
    data class Smartlook(var apiKey: String? = null) : Serializable
    data class OneSignal(var onesignalAppId: String? = null) : Serializable
    data class AppsFlyer(var appID: String? = null) : Serializable
    data class WebEngage(var licenceCode: String? = null) : Serializable
    /**
     * Besides its app id, Adjust carries one string per tracked event kind; a null entry means no
     * value is set for that event.
     */
    data class Adjust(var appId: String? = null, var androidEvents: AndroidEvents? = null) : Serializable {
        data class AndroidEvents(
            var searchEvent: String? = null,
            var addToWishListEvent: String? = null,
            var adClickedEvent: String? = null,
            var purchaseCompleteEvent: String? = null,
            var addToCartEvent: String? = null
        ) : Serializable
    }

    /** The store's contact channels for the floating help buttons. */
    data class GetButton(var options: Options? = null) : Serializable {
        /**
         * One contact string per channel; a channel whose string is null or absent has no value to
         * offer.
         */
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
            var googleMap: String? = null,
            var slack: String? = null,
            var line: String? = null,
            var viber: String? = null
        ) : Serializable
    }

    /** A help channel of the floating help buttons; data is the account, number or link. */
    sealed class TalnoDex(open val data: String?) : Serializable {
        /**
         * Intercom and Zendesk can be built without data, which then defaults to null; every other
         * channel needs its data passed. Each subclass overrides data and hands the same value to
         * the parent. None is a data class, so two channels are equal only when they are the same
         * instance.
         */
        class Intercom(override val data: String? = null) : TalnoDex(data)
        class Zendesk(override val data: String? = null) : TalnoDex(data)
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

    /**
     * storeSettings reads the JSON key "settings". features stays a list of raw strings, so Gson
     * never maps it to the Feature enum.
     */
    data class Store(
        var id: Long? = null,
        var name: String? = null,
        var logo: String? = null,
        var features: ArrayList<String>? = null,
        var scope: Any? = null,
        var storeScope: StoreScopeSettings? = null,
        var storeContacts: Map<String, String>? = null,
        @SerializedName("settings") var storeSettings: Settings? = null
    ) : Serializable {

        /**
         * The product scope type and whether the scope choice shows as a popup or a page; both
         * enums are read from their JSON strings.
         */
        data class StoreScopeSettings(
            var type: ProductScope? = null,
            var displayAs: ProductScopeMethod? = null
        ) : Serializable

        /**
         * SerializedName drives Gson's mapping, while value keeps the same string for code that
         * needs it as text; for example, BRANCH.value is "branch".
         */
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

        /**
         * No SerializedName here, so Gson never parses these constants. Each value is the raw
         * string Store.features would hold for it, such as "gift_card" for GIFT_CARD.
         */
        enum class Feature(val value: String) {
            CUSTOMER_WALLET("customer_wallet"),
            REORDER("reorder"),
            LOYALTY_FREE_PRODUCTS("loyalty_free_products"),
            CUSTOM_FIELDS("custom_fields"),
            GIFT_CARD("gift_card")
        }

        /**
         * Key sets that the ExternalServices wrappers point to (GoogleMaps, MoEngageKeys,
         * Intercom, Zendesk), declared under Store.
         */
        data class GoogleMaps(var apiKey: String? = null) : Serializable

        data class MoEngageKeys(
            var appId: String? = null,
            var dataCenter: String? = null
        ) : Serializable

        data class Intercom(
            var appId: String? = null,
            var apiKey: String? = null
        ) : Serializable

        data class Zendesk(
            var appId: String? = null,
            var clientId: String? = null,
            var url: String? = null
        ) : Serializable

        /**
         * Store-wide switches read from the "settings" key. The Boolean? fields tell unset (null)
         * apart from false, so a check such as == true treats a missing flag as off.
         * installmentsMap maps string keys to Installment entries.
         */
        data class Settings(
            var isLoyaltyEnabled: Boolean? = null,
            var buyNow: Any? = null,
            var installmentsMap: Map<String, Installment>? = null,
            var currenciesEnabled: Boolean? = null,
            var contentCopyright: Boolean? = null,
            var useSarSymbol: Boolean? = null,
            var ratingEnabled: Boolean? = null,
            var uploadSize: Long? = null,
            var payments: ArrayList<String>? = null,
            var authSettings: AuthSettings? = null,
            var blogsSettings: BlogsSettings? = null,
            var cartSettings: CartSettings? = null,
            var certificateSettings: CertificateSettings? = null,
            var productSettings: ProductSettings? = null,
            var quickCheckoutSettings: QuickCheckoutSettings? = null,
            var ratingSettings: RatingSettings? = null,
            var taxSettings: TaxSettings? = null
        ) : Serializable {

            /** A pay-later offer; name is its key in the settings, amount the share of a given total. */
            data class Installment(
                var name: String? = null,
                var installments: String? = null,
                var logo: String? = null,
                var amount: Double? = null
            ) : Serializable

            /**
             * Sign-in rules read as independent flags; nothing here stops mobileAllowed and
             * emailAllowed from both being false or null.
             */
            data class AuthSettings(
                var forced: Boolean? = null,
                var mobileAllowed: Boolean? = null,
                var emailAllowed: Boolean? = null,
                var isEmailRequired: Boolean? = null,
                /** The name codes of the countries a mobile login may use ("all" for any). */
                var countries: ArrayList<String>? = null
            ) : Serializable

            data class BlogsSettings(
                var allowLikesAndComments: Boolean? = null
            ) : Serializable

            /**
             * isOfflineCart is declared in the body rather than the constructor. Gson still fills
             * it by reflection, but it is left out of equals, hashCode, toString and copy.
             */
            data class CartSettings(
                var applyCouponEnabled: Boolean? = null
            ) : Serializable {
                /** Whether the cart is kept on the device: a confirmed option sheet buys the product at once. */
                var isOfflineCart: Boolean? = null
            }

            data class CertificateSettings(var id: String? = null) : Serializable

            /**
             * Product page switches. productFilters says which filter kinds (brand, category,
             * price, variants) are enabled.
             */
            data class ProductSettings(
                var availabilityNotify: BaseProduct.AvailabilityNotify? = null,
                var relatedProductsEnabled: Boolean? = null,
                var showComments: Boolean? = null,
                var showPriceAsDash: Boolean? = null,
                var showSpecialOffers: Boolean? = null,
                var userCanComment: Boolean? = null,
                var productFilters: ProductFilters? = null
            ) : Serializable

            data class ProductFilters(
                var brandId: Boolean? = null,
                var categoryId: Boolean? = null,
                var price: Boolean? = null,
                var variants: Boolean? = null
            ) : Serializable

            /**
             * Texts for the quick checkout panel and whether it requires an email; any of the
             * texts may be null.
             */
            data class QuickCheckoutSettings(
                var title: String? = null,
                var subTitle: String? = null,
                var buttonPlaceholder: String? = null,
                var buttonAlertPlaceholder: String? = null,
                var emailRequired: Boolean? = null
            ) : Serializable

            /**
             * Rating rules as nullable flags; updatePeriod is a plain Int, and the model does not
             * fix its unit.
             */
            data class RatingSettings(
                var allowAttachImages: Boolean? = null,
                var allowLikes: Boolean? = null,
                var allowUpdate: Boolean? = null,
                var allowContactSupport: Boolean? = null,
                var canCustomerHideName: Boolean? = null,
                var pageFeedbackEnabled: Boolean? = null,
                var showRatingSummary: Boolean? = null,
                var updatePeriod: Int? = null,
                var visitorCanComment: Boolean? = null
            ) : Serializable

            /**
             * The tax number and certificate as strings, with a nullable switch for taxable
             * prices.
             */
            data class TaxSettings(
                var number: String? = null,
                var certificate: String? = null,
                var taxablePricesEnabled: Boolean? = null
            ) : Serializable
        }
    }
}
