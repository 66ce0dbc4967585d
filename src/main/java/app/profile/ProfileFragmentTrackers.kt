package app.profile

import analytics.ProductAnalyticsTracker
import app.tracking2.OneSignalUserSync
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.models.User
import java.util.Date

/* The profile screen's stores and trackers under the names the profile update reads them by. */

val ProfileFragment.languageDataStore: SchemaRepository
    get() = schemaRepository

/** The store that keeps the user's order totals (the user store's preferences). */
val ProfileFragment.orderDataStore: UserPreferencesRepository
    get() = userDataStore

val ProfileFragment.analyticsEvents: ProductAnalyticsTracker
    get() = productAnalyticsTracker

/** The user as the screen showed it before the update; an empty user when none was loaded. */
val ProfileFragment.oldUserData: User
    get() = user ?: User()

val ProfileFragment.webEngageTracker: WebEngageUserTracker
    get() = webEngageUserTracker

val ProfileFragment.oneSignalTracker: OneSignalUserSync
    get() = oneSignalUserSync

val ProfileFragment.moEngageTracker: UserAttributesTracker
    get() = userAttributesTracker

val ProfileFragment.segmentJitsuTracker: SegmentTracker
    get() = segmentTracker

fun WebEngageUserTracker.setUserProfile(
    user: User,
    activeLanguageCode: String,
    lastOrderDate: Date,
    userTotalOrderValue: Float,
    userStoreCurrencyCode: String,
    userIP: String,
) = setUserProfile(user, activeLanguageCode, lastOrderDate, userTotalOrderValue.toDouble(), userStoreCurrencyCode, userIP)

fun UserAttributesTracker.syncUserAttributes(
    user: User,
    activeLanguageCode: String,
    lastOrderDate: Date,
    userTotalOrderValue: Float,
    userStoreCurrencyCode: String,
    userIP: String,
) = syncUserAttributes(user, activeLanguageCode, lastOrderDate, userTotalOrderValue.toDouble(), userStoreCurrencyCode, userIP)

fun SegmentTracker.identify(
    user: User,
    activeLanguageCode: String,
    lastOrderDate: Date,
    userTotalOrderValue: Float,
    userStoreCurrencyCode: String,
    userIP: String,
) = identify(user, activeLanguageCode, lastOrderDate, userTotalOrderValue.toDouble(), userStoreCurrencyCode, userIP)
