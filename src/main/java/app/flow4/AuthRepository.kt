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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flow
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

    /** The fields of the create-account form. */
    fun getSchema(forceRefresh: Boolean): Flow<JsonObject> =
        toFlow<JsonObject> { authService.requestAuthCode() }

    /** Sends a code to the model's phone or e-mail. */
    fun requestAuth(authModel: AuthModel): Flow<JsonObject> =
        toFlow<JsonObject> { LoginWithAuthTypeLambda(this, authModel).invoke() as JsonObject }

    /** Checks the code sent for a changed phone or e-mail. */
    fun verifyAuth(authModel: AuthModel): Flow<JsonObject> =
        toFlow<JsonObject> { AuthLambda(this, authModel).invoke() as JsonObject }

    /** Checks the code; the answer's login (tokens, case and customer). */
    fun verifyCode(authModel: AuthModel): Flow<LoginModel?> =
        toFlow<ResponseModel<LoginModel>> { AuthLambda(this, authModel).invoke() as JsonObject }.map { it.data }

    /** Creates the customer after the code (auth/register); the answer's login. */
    fun registerNewUser(authModel: AuthModel, firstName: String, lastName: String): Flow<LoginModel?> =
        toFlow<ResponseModel<LoginModel>> { AuthDataLambda(0, this, authModel, firstName, lastName).invoke() as JsonObject }.map { it.data }

    fun resendCode(authModel: AuthModel, type: AuthModel.ResendCodeType): Flow<JsonObject> =
        toFlow<JsonObject> { ResendCodeLambda(this, authModel, type).invoke() as JsonObject }

    /**
     * The signed-in customer's profile, kept in the user store; with shouldAssignCustomerToCart
     * the stored cart is marked as the customer's.
     */
    fun fetchCustomer(shouldAssignCustomerToCart: Boolean = true): Flow<User?> =
        toFlow<ResponseModel<User>> { RepositoryLambda(this, 0).invoke() as JsonObject }
            .map { it.data }
            .onEach { user ->
                user?.let { userDataStore.saveUser(it) }
                if (shouldAssignCustomerToCart) {
                    cartDataStore.loadCart()?.cartId?.let { cartDataStore.assignCart(it) }
                }
            }

    /** Sends the profile form (and the avatar when one was picked); the answer's user. */
    fun updateProfileInfo(
        firstName: String,
        lastName: String,
        imageFile: File?,
        imageName: String?,
        birthday: String,
        genderType: User.GenderType,
    ): Flow<User?> =
        toFlow<ResponseModel<User>> {
            ProfileUpdateLambda(this, firstName, lastName, imageFile, imageName, birthday, genderType).invoke() as JsonObject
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
        fun buildResendParams(model: AuthModel, type: AuthModel.ResendCodeType?): HashMap<String, Any?> {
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
