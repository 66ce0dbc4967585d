/*
 * Wraps a Segment Analytics instance. Screen and track calls are sent only while isReady holds.
 * identify builds a TrackingUser from the app user and stores it as the context plugin's traits,
 * so later track and screen events carry it, then sends an identify call. Each lateinit field must
 * be assigned before use.
 */
package app.tracking2

import android.content.Context
import com.elmerio.models.User
import com.elmerio.models.tracking.TrackingUser
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.TrackEvent
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.Date
import app.util4.StoreSettingsReader

class SegmentTracker {
    lateinit var context: Context
    lateinit var settingsManager: StoreSettingsReader
    lateinit var plugin: SegmentContextPlugin
    lateinit var analytics: Analytics

    /**
     * Reading this throws if settingsManager was never assigned. Readiness also needs store tracking
     * settings plus both plugin and analytics.
     */
    val isReady: Boolean
        get() = settingsManager.settingsModel?.jitsuConfig != null && ::plugin.isInitialized && ::analytics.isInitialized

    fun isEnabled(): Boolean = isReady

    /** A screen view, sent once Segment is ready. */
    fun trackEvent(screenName: String) {
        if (isReady) {
            analytics.screen(screenName)
        }
    }

    /** [trackEvent] with the properties built in [build]. */
    fun trackEvent(event: AnalyticsEvent, build: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) =
        trackEvent(event, kotlinx.serialization.json.buildJsonObject(build))

    fun trackEvent(event: AnalyticsEvent, properties: JsonObject?) {
        if (isReady) {
            // Null properties become an empty object before encoding, so the event always carries
            // a JSON object; when Segment is not ready, the event is dropped without error.
            val encodedProperties = Json.encodeToJsonElement(
                JsonObject.serializer().nullable,
                properties ?: JsonObject(emptyMap())
            ).jsonObject
            analytics.process(TrackEvent(event = event.eventName, properties = encodedProperties))
        }
    }

    fun identify(
        user: User,
        currentLang: String,
        orderLastDate: Date,
        totalOrderValue: Double,
        city: String?,
        address: String?
    ) {
        // The country code loses any plus sign and is joined to the number, so code "+1" with
        // number "555" gives "1555"; a missing code or number leaves no phone identity.
        val phoneIdentity = user.phone?.let { phone ->
            if (phone.code != null && phone.number != null) {
                "${phone.code?.replace("+", "")}${phone.number}"
            } else null
        }

        // Arguments are positional, and the last order date goes in as Date.toString() text.
        val trackingUser = TrackingUser(
            user.id?.toString() ?: "",
            user.email,
            phoneIdentity,
            user.phone?.country,
            user.birthday,
            user.gender?.name,
            user.firstName,
            user.lastName,
            city,
            currentLang,
            address,
            orderLastDate.toString(),
            totalOrderValue,
        )

        // Traits are encoded even when Segment is not ready, but they are stored and sent only
        // when it is ready.
        val encodedTraits = Json.encodeToJsonElement(TrackingUser.serializer(), trackingUser)
        if (isReady) {
            // A non-object encoding leaves the plugin with null traits.
            plugin.traits = encodedTraits as? JsonObject

            val encodedTraits = Json.encodeToJsonElement(
                JsonObject.serializer().nullable,
                plugin.traits
            ).jsonObject
            analytics.identify(
                userId = user.id?.toString() ?: "",
                traits = encodedTraits
            )
        }
    }
}
