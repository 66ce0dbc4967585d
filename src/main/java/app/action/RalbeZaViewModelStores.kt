package app.action

import androidx.datastore.preferences.core.Preferences
import app.tracking2.OneSignalUserSync
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.userstore.DataStoreManager
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.User
import java.util.Date
import kotlinx.coroutines.flow.Flow

/* The store view model's stores and trackers under the names the user syncs read them by. */

val RalbeZaViewModel.userPreferences: UserPreferencesRepository
    get() = userDataStore

val RalbeZaViewModel.userRepository: UserPreferencesRepository
    get() = userDataStore

val RalbeZaViewModel.schemaRepository: SchemaRepository
    get() = languageDataStore

val RalbeZaViewModel.userAnalytics: WebEngageUserTracker
    get() = webEngageTracker

val RalbeZaViewModel.userIdentityTracker: OneSignalUserSync
    get() = oneSignalTracker

val RalbeZaViewModel.profileAnalytics: UserAttributesTracker
    get() = moEngageTracker

val RalbeZaViewModel.eventTracker: SegmentTracker
    get() = segmentJitsuTracker

/** The value under [key], [default] while none is stored (as [DataStoreManager.flowOf]). */
fun <T> DataStoreManager.flowWithDefault(key: Preferences.Key<T>, default: Any?): Flow<T> = flowOf(key, default)

/** The user's profile for WebEngage, [planName] being the chosen language's name. */
fun WebEngageUserTracker.setUserProfile(
    user: User,
    planName: String,
    lastOrderDate: Date,
    totalOrderValue: Float,
    userCountry: String,
    userState: String,
) = setUserProfile(user, planName, lastOrderDate, totalOrderValue.toDouble(), userCountry, userState)

/** The user's attributes for MoEngage, [planName] being the chosen language's name. */
fun UserAttributesTracker.setUserProfile(
    user: User,
    planName: String,
    lastOrderDate: Date,
    totalOrderValue: Float,
    userCountry: String,
    userState: String,
) = syncUserAttributes(user, planName, lastOrderDate, totalOrderValue.toDouble(), userCountry, userState)

/** The user's identity for Segment/Jitsu, [planName] being the chosen language's name. */
fun SegmentTracker.trackUser(
    user: User,
    planName: String,
    lastOrderDate: Date,
    totalOrderValue: Float,
    userCountry: String,
    userState: String,
) = identify(user, planName, lastOrderDate, totalOrderValue.toDouble(), userCountry, userState)
