package app.flow4

import api.AuthService
import api.ProductsApi
import app.userstore.CartRepository
import app.userstore.UserPreferencesRepository
import com.elmerio.bases.BaseRepository
import com.google.gson.JsonObject
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import java.io.File
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.FlowState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AuthRepository(
    @JvmField val authService: AuthService,
    @JvmField val productsService: ProductsApi,
    @JvmField val cartDataStore: CartRepository,
    @JvmField val userDataStore: UserPreferencesRepository,
) : BaseRepository() {

    /** The create-account form's fields. */
    fun getSchema(forceRefresh: Boolean): Flow<Any?> = flow { emit(authService.requestAuthCode()) }

    /** Sends a one-time code to the phone or e-mail of the model. */
    fun requestAuth(authModel: AuthModel): Flow<Any?> = flow { emit(LoginWithAuthTypeLambda(this@AuthRepository, authModel)()) }

    fun verifyAuth(authModel: AuthModel): Flow<Any?> = flow { emit(AuthLambda(this@AuthRepository, authModel)()) }

    /** Checks the code; the answer's login (case, tokens, customer). */
    fun verifyCode(authModel: AuthModel): Flow<LoginModel?> =
        toFlow<ResponseModel<LoginModel>> { AuthLambda(this, authModel)() as JsonObject }.map { it.data }

    fun resendCode(authModel: AuthModel, type: AuthModel.ResendCodeType): Flow<Any?> =
        flow { emit(authService.resendCode(buildAuthParams(authModel, type))) }

    /** Saves the profile form; the answer's user. */
    fun updateProfileInfo(
        firstName: String, lastName: String, avatarFile: File?, avatarPath: String?, birthDay: String, genderType: User.GenderType,
    ): Flow<User?> = toFlow<ResponseModel<User>> {
        ProfileUpdateLambda(this, firstName, lastName, avatarFile, avatarPath, birthDay, genderType)() as JsonObject
    }.map { it.data }

    /** The signed-in customer: the stored one unless forceRefresh or none is stored, else the served one (then stored). */
    fun getAuthUser(forceRefresh: Boolean): Flow<FlowState<User>> = flow {
        emit(FlowState.Start)
        val stored = if (forceRefresh) null else userDataStore.getUserFlow().first()
        val state = if (stored != null) FlowState.Success(stored) else try {
            val user = Gson().fromJson<ResponseModel<User>>(authService.fetchProfile(), object : TypeToken<ResponseModel<User>>() {}.type).data
            user?.let { userDataStore.saveUser(it) }
            FlowState.Success(user)
        } catch (e: ApplicationError) {
            FlowState.Failure(e)
        } catch (e: java.io.IOException) {
            FlowState.Failure(ApplicationError(errorMessage = e.message))
        }
        emit(state)
    }

    companion object {

        @JvmStatic
        fun buildAuthParams(model: AuthModel, type: AuthModel.ResendCodeType?): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            if (model.authType == AuthModel.TabType.Mobile) {
                map["country_code"] = model.countryCode
                map["phone"] = model.mobile
                map["country_key"] = model.countryKey
            } else {
                map["email"] = model.email
            }
            if (model.code != null) {
                val code = model.code
                map["code"] = code ?: ""
            }
            if (type != null) {
                // Locale.ROOT keeps the lowercased name the same on every device locale, for
                // example under Turkish dotless-i rules.
                map["resend_by"] = type.name.lowercase(Locale.ROOT)
            }
            return map
        }
    }
}
