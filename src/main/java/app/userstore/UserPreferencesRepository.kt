package app.userstore

import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import io.sentry.Sentry
import io.sentry.SentryLevel
import com.elmerio.models.LoginModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class UserPreferencesRepository(val dataStore: DataStoreManager,) {

    internal val gson = Gson()

    /** A destination whose back stack the orders screen clears; -1 when none is pending. */
    val selectedDestinationId = MutableStateFlow(-1)


     suspend fun resetStore(){
        // Clears every key in this DataStore, including ones this class never writes.
        dataStore.dataStore.edit { it.clear() }
    }

    /** The signed-in customer's data (user, login, loyalty points), as a sign-out clears it; the app's own keys (language, store data) stay. */
    suspend fun clear() {
        dataStore.dataStore.edit { it.remove(DataStoreManager.userDataKey); it.remove(DataStoreManager.tokenKey); it.remove(DataStoreManager.loyaltyPointsKey) }
    }


    fun getUserFlow(): Flow<User?> {
        return dataStore.flowOf(DataStoreManager.userDataKey, "").map {
            // A blank user string gives null here, while the login and loyalty flows treat only an
            // empty string as missing.
            if (it.isNotBlank()) {
                gson.fromJson(it, User::class.java)
            } else {
                null
            }
        }
    }


    fun getLoginFlow(): Flow<LoginModel?> {
        return dataStore.flowOf(DataStoreManager.tokenKey, "").map {
            if (it.isNotEmpty()) {
                gson.fromJson(it, LoginModel::class.java)
            } else {
                null
            }
        }
    }



    fun getLoyaltyFlow(): Flow<LoyaltyPoints?>{
        return dataStore.flowOf(DataStoreManager.loyaltyPointsKey, "").map { loyaltyPointsString ->
            if (loyaltyPointsString.isNotEmpty()) {
                val loyaltyPoints = gson.fromJson(loyaltyPointsString, LoyaltyPoints::class.java)
                loyaltyPoints
            } else {
                null
            }
        }
    }


    val loginStateFlow: Flow<Boolean>
        get() = getLoginFlow()
            .map { loginModel -> loginModel != null && !loginModel.token.isNullOrEmpty() }
            .distinctUntilChanged()

    /** Whether someone is signed in, under the names the screens read it by. */
    fun isLoggedIn(): Flow<Boolean> = loginStateFlow

    /** Whether a shipping location (the assigned branch or address) is kept. */
    val hasLocation: Flow<Boolean>
        get() = dataStore.flowOf(DataStoreManager.branchKey, "").map { it.isNotEmpty() }

    fun isLoggedInFlow(): Flow<Boolean> = loginStateFlow

    fun loggedInFlow(): Flow<Boolean> = loginStateFlow

    /** Keeps the points the server answered. */
    suspend fun updateUserPoints(points: LoyaltyPoints) = saveLoyaltyPoints(points)

    /** Whether the user has a loyalty record (kept after a signed-in user's points are loaded). */
    fun isLoyalUserFlow(): Flow<Boolean> = getLoyaltyFlow().map { it != null }

    /** Whether no one is signed in. */
    fun isGuestFlow(): Flow<Boolean> = loginStateFlow.map { !it }

    // Counts this launch, then reports whether the launch count is a multiple of five.
    suspend fun isLoyaltyRewardDue(): Boolean {
        // The count is raised before it is read, so the first launch reads 1 and is not due;
        // launches 5, 10, 15 are.
        incrementCounter()
        val total = dataStore.flowOf(DataStoreManager.lunchedTimeKey, 0).firstOrNull()
        return (total ?: 0) % 5 ==0
    }

    /** The device's stored unique number, read at once; null when none is stored. */
    fun loadFcmHash(): String? = runBlocking {
        dataStore.flowOf(DataStoreManager.uniqueDeviceNumberKey, "").firstOrNull()
    }?.ifEmpty { null }

    suspend fun saveLoginModel(loginModel: LoginModel){
        val value = gson.toJson(loginModel)
        dataStore.writeValue(DataStoreManager.tokenKey, value)
    }

    suspend fun saveLoyaltyPoints(point: LoyaltyPoints){
        val loyaltyPointsString = gson.toJson(point)
        dataStore.writeValue(DataStoreManager.loyaltyPointsKey, loyaltyPointsString)
    }



    suspend fun incrementCounter() {
        val number = dataStore.flowOf(DataStoreManager.lunchedTimeKey, 0).firstOrNull()
        val value = (number ?: 0).let { it + 1 }
        dataStore.writeValue(DataStoreManager.lunchedTimeKey, value)
    }

    suspend fun saveUser(user: User) {
        val userJson = gson.toJson(user)
        dataStore.writeValue(DataStoreManager.userDataKey, userJson)
    }


    suspend fun updateLoyaltyPoints(requestDate: Long, userId: Long) {
        // An existing record keeps its other fields and only requestDate and userId change;
        // otherwise a new record is built.
        val currentPoints = getLoyaltyFlow().firstOrNull()?.apply {
            this.requestDate = requestDate
            this.userId = userId
        } ?: LoyaltyPoints(requestDate = requestDate, userId = userId)
        saveLoyaltyPoints(currentPoints)
    }

    suspend fun saveTokens(token: String? , refreshToken: String?){
        val user = getLoginFlow().firstOrNull()
        // With no stored login model nothing is saved. A null argument keeps the stored value.
        user?.apply {
            token?.let{ this.token = token }
            refreshToken?.let { this.refreshToken = refreshToken }
            saveLoginModel(this)
        }
    }

    /** Waits until the stored login has been read once, so the store is ready for what follows. */
    suspend fun prepare() {
        getLoginFlow().firstOrNull()
    }

    /** The stored session token, or the refresh token when isRefresh; null when signed out. */
    suspend fun getToken(isRefresh: Boolean): String? {
        val login = getLoginFlow().firstOrNull() ?: return null
        return if (isRefresh) login.refreshToken else login.token
    }

    /** Reports a failed API call to Sentry with the signed-in customer's id. */
    suspend fun logApiError(
        message: String,
        errorUrl: String,
        method: String,
        errorCode: String,
        stackTrace: String? = null
    ) {
        val userId = getUserFlow().firstOrNull()?.id
        Sentry.withScope { scope ->
            scope.level = SentryLevel.ERROR
            scope.setExtra("url", errorUrl)
            scope.setExtra("method", method)
            scope.setExtra("code", errorCode)
            scope.setExtra("user_id", userId.toString())
            stackTrace?.let { scope.setExtra("stack_trace", it) }
            Sentry.captureMessage(message)
        }
    }

}
