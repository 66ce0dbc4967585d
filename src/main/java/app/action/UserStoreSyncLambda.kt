/*
 * Saves a user and sends the same profile to three analytics and tracking services, then gives the
 * user's id to Sift. It reads the plan name and four stored preferences first, taking one value
 * from each flow, so every service gets identical values.
 */
package app.action

import app.userstore.DataStoreManager
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.SchemaModel
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import siftscience.android.Sift

private suspend inline fun UserStoreSyncLambda(
    viewModel: RalbeZaViewModel,
    user: User,
) {
    val dataStore = viewModel.userPreferences

    // Requires the first schema value to be SchemaModel.Supported, or the cast throws; a null name
    // becomes an empty string.
    val planName =
        (viewModel.schemaRepository.getSchemaFlow().first() as SchemaModel.Supported).name ?: ""

    // The fallback here is the current time in milliseconds, which is then mapped to a Date.
    val lastOrderDate = dataStore.dataStore.flowWithDefault(
        DataStoreManager.lastOrderDateKey,
        java.util.Date().time,
    ).map { Date(it) }.first()

    val totalOrderValue =
        dataStore.dataStore.flowWithDefault(DataStoreManager.totalOrderValueKey, 0.0).first()

    // userCountry is read from userCityKey and userState from userAddressKey, and both fall back
    // to an empty string.
    val userCountry = dataStore.dataStore.flowWithDefault(DataStoreManager.userCityKey, "").first()
    val userState = dataStore.dataStore.flowWithDefault(DataStoreManager.userAddressKey, "").first()

    viewModel.userRepository.saveUser(user = user)
    viewModel.userAnalytics.setUserProfile(
        user = user,
        planName = planName,
        lastOrderDate = lastOrderDate,
        totalOrderValue = totalOrderValue,
        userCountry = userCountry,
        userState = userState,
    )
    viewModel.userIdentityTracker.syncUser(user = user)
    viewModel.profileAnalytics.setUserProfile(
        user = user,
        planName = planName,
        lastOrderDate = lastOrderDate,
        totalOrderValue = totalOrderValue,
        userCountry = userCountry,
        userState = userState,
    )

    viewModel.eventTracker.trackUser(
        user = user,
        planName = planName,
        lastOrderDate = lastOrderDate,
        totalOrderValue = totalOrderValue,
        userCountry = userCountry,
        userState = userState,
    )

    // Sift receives the id as a string, or null when the user has no id.
    Sift.setUserId(user.id?.toString())
    // Missing or too short phone number
    if (user.phone?.number.toString().length < 5) {
        // A null phone or number turns into the text "null", which has four characters, so it
        // triggers the check; 1234 also triggers it, but 12345 does not.
        viewModel.launchDelegate(ExecutionLogAction)
    }
}
