package api

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sign-in by a one-time code, registration and the customer's account, relative to the client's
 * base URL. type is "mobile" ({country_code, phone, country_key}) or "email" ({email}).
 */
@JvmSuppressWildcards
interface AuthService {
    /** Sends a code to the phone or e-mail; with a code in params it signs in like authenticate. */
    @POST("auth/{type}/login")
    suspend fun login(@Path("type") type: String, @Body params: Map<String, Any?>): JsonObject

    /** Checks the code: a known customer gets a token (case verified), an unknown one case new_customer. */
    @POST("auth/{type}/verify")
    suspend fun authenticate(@Path("type") type: String, @Body params: Map<String, Any?>): JsonObject

    /** params carries resend_by (sms, voice or email). */
    @POST("auth/resend")
    suspend fun resendCode(@Body params: Map<String, Any?>): JsonObject

    /** Creates the customer after the code: phone, country_code, country_key, code, first_name, last_name, email?, verified_by. */
    @POST("auth/register")
    suspend fun register(@Body fields: Map<String, Any?>): JsonObject

    /** The fields of the create-account form. */
    @GET("auth/create-account/schema")
    suspend fun requestAuthCode(): JsonObject

    @GET("auth/create-account/schema")
    suspend fun verifyAuthCode(): JsonObject

    @GET("profile")
    suspend fun fetchProfile(): JsonObject

    /** parts: birthday, gender, first_name, last_name and optionally image_file. */
    @Multipart
    @POST("profile")
    suspend fun updateProfile(@Part parts: List<MultipartBody.Part>): JsonObject

    @POST("auth/logout")
    suspend fun logout(): JsonObject

    @GET("auth/session")
    suspend fun fetchSession(): JsonObject

    /** Balance and one page of transactions. */
    @GET("wallet")
    suspend fun getWallet(@Query("page") page: Int): JsonObject

    /**
     * Redeems a gift card {code, pin} into the wallet. Its one caller passes its own continuation,
     * so this is declared in the compiled form of a suspend function; Retrofit treats the trailing
     * Continuation the same way.
     */
    @POST("wallet/gift-card")
    fun verifyCode(@Body body: JsonObject, continuation: Continuation<JsonObject>): Any?
}
