/*
 * Runs after a profile update succeeds. It reads the language and the stored order values once,
 * then builds a list of the profile fields that changed compared with the fragment's old user. It
 * sends that list to three analytics trackers, each in its own encoding, and dispatches
 * GetUserProfileSuccess. Finally it passes the updated user and the values it read to four tracker
 * syncs.
 */
package app.profile

import app.callbacks3.BaseEvent
import app.flows.MultiTypeHolder
import app.json.JsonDefaults
import app.tracking2.AnalyticsEvent
import app.userstore.DataStoreManager
import app.userstore.SequenceMappedFlow
import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import org.json.JSONArray
import java.util.Date

/**
 * Reports a successful profile update to analytics and syncs the updated user with the trackers.
 */
class ProfileUpdateLambda(
    val host: ProfileFragment,
    val ev: BaseEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A schema with no name gives an empty language code instead of null.
        val activeLanguage = host.languageDataStore.observeSchema().first().name.orEmpty()
        // When no last order date is stored, the current time is the default; the mapped flow's
        // first value is cast to Date, so it must emit a Date.
        val lastOrderDate = SequenceMappedFlow(
            host.orderDataStore.dataStore.flowOf(DataStoreManager.lastOrderDateKey, Date().time),
            5,
        ).first() as Date
        // Missing values default to 0.0 or to an empty string.
        val userTotalOrderValue =
            host.orderDataStore.dataStore.flowOf(DataStoreManager.totalOrderValueKey, 0.0).first()
        val userStoreCurrencyCode = host.orderDataStore.dataStore.flowOf(DataStoreManager.userCityKey, "").first()
        val userIP = host.orderDataStore.dataStore.flowOf(DataStoreManager.userAddressKey, "").first()
        // A plain profile_update event is logged before the detailed UserProfileUpdated events.
        host.analyticsEvents.logEvent("profile_update")
        val tracker = host.analyticsEvents
        val oldUser = host.oldUserData
        // ev must be a PostUpdateProfileSuccess; any other BaseEvent throws ClassCastException.
        val updatedUser = (ev as PostUpdateProfileSuccess).user
        // The labels follow the order of the checks below. For example, changing only the last
        // name and picking a new image gives "last name" and then "image".
        val changedFields = buildList {
            if (updatedUser.firstName != oldUser.firstName) add("first name")
            if (updatedUser.lastName != oldUser.lastName) add("last name")
            if (updatedUser.birthday != oldUser.birthday) add("birthday")
            if (updatedUser.gender != oldUser.gender) add("gender")
            // Numbers are compared as strings, so two missing numbers count as equal, while a
            // missing number against a present one counts as a change.
            if (updatedUser.phone?.number?.toString() != oldUser.phone?.number?.toString()) add("phone number")
            if (updatedUser.email != oldUser.email) add("email")
            if (updatedUser.isHiddenName != oldUser.isHiddenName) add("hidden name")
            // The image counts as changed whenever avatarFile is set; no comparison with the old
            // avatar is made.
            if (host.avatarFile != null) add("image")
        }
        tracker.webEngageTracker.trackEvent(AnalyticsEvent.UserProfileUpdated, mapOf("updated_fields" to changedFields))
        tracker.moEngageTracker.trackEvent(
            AnalyticsEvent.UserProfileUpdated,
            MultiTypeHolder(1).apply {
                // This tracker receives the list as a single JSON array string.
                putAttribute(JSONArray(changedFields).toString(), "updated_fields")
            },
        )
        // Encoding a list of strings gives a JsonArray, so the default array below is used only as
        // a fallback.
        val encodedFields = Json.encodeToJsonElement(ListSerializer(String.serializer()), changedFields)
        tracker.segmentJitsuTracker.trackEvent(
            AnalyticsEvent.UserProfileUpdated,
            buildJsonObject {
                put("updated_fields", encodedFields as? JsonArray ?: JsonDefaults.DEFAULT_ARRAY)
            },
        )
        // Dispatched before the tracker syncs, and every sync then gets the same values that were
        // read at the start.
        host.onAction(GetUserProfileSuccess(updatedUser))
        host.webEngageTracker.setUserProfile(
            user = updatedUser,
            activeLanguageCode = activeLanguage,
            lastOrderDate = lastOrderDate,
            userTotalOrderValue = userTotalOrderValue,
            userStoreCurrencyCode = userStoreCurrencyCode,
            userIP = userIP,
        )
        host.oneSignalTracker.syncUser(updatedUser)
        host.moEngageTracker.syncUserAttributes(
            user = updatedUser,
            activeLanguageCode = activeLanguage,
            lastOrderDate = lastOrderDate,
            userTotalOrderValue = userTotalOrderValue,
            userStoreCurrencyCode = userStoreCurrencyCode,
            userIP = userIP,
        )
        host.segmentJitsuTracker.identify(
            user = updatedUser,
            activeLanguageCode = activeLanguage,
            lastOrderDate = lastOrderDate,
            userTotalOrderValue = userTotalOrderValue,
            userStoreCurrencyCode = userStoreCurrencyCode,
            userIP = userIP,
        )
    }
}
