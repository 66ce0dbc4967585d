/*
 * Turns 3xx and 4xx responses into thrown ApplicationError exceptions. Each carries the status, a
 * classified ErrorType, the endpoint path, and any message or cart data parsed from the body. 5xx
 * responses become a ServerSideError that carries the status message, and all other responses are
 * returned unchanged. A 403 body is also passed to the user store's API error log from a
 * main-thread coroutine that is not awaited.
 */
package com.elmerio.domain.responseHandler

import app.userstore.UserPreferencesRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.BaseModel
import com.elmerio.models.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ExceptionInterceptor(val userDataStore: UserPreferencesRepository): Interceptor {

    /**
     * The scope lives as long as the interceptor; SupervisorJob keeps one failed log call from
     * cancelling later ones.
     */
    val viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun getErrorData(
        errorJson: String,
        errorType: ErrorType,
        responseCode:Int,
        request: Request
    ): ApplicationError {
        var linkErrorType = errorType
        // Overrides the status-based type for specific endpoints: a 404 on a URL containing
        // "assign" becomes CartAssignIssue, and a 409 on a like or unlike URL becomes Conflict.
        if (request.url.toString().contains("assign") && responseCode == ErrorType.Network.ClientSide.NotFound.code) {
            linkErrorType = ErrorType.Network.ClientSide.CartAssignIssue
        } else if ((request.url.toString().contains("like") || request.url.toString().contains("unlike")) &&  responseCode == ErrorType.Network.ClientSide.Conflict.code) {
            linkErrorType = ErrorType.Network.ClientSide.Conflict
        }

        return ApplicationError(
            errorCode = responseCode,
            errorType = linkErrorType,
            endpoint = request.url.toString().removePrefix("https://api.shop.example/store/v1/")
        ).apply {
            // The message comes from the body's error field through BaseModel; any parse failure
            // leaves it null.
            errorMessage = try {
                Gson().fromJson(errorJson, BaseModel::class.java).error?.arrayErrorMessages
            } catch (e: Throwable) {
                null
            }
            // errorData is set only for 401, as ErrorData(true), and for 303, as the cart id under
            // data.cart_id, e.g. {"data":{"cart_id":42}} gives 42. Missing fields throw and end up
            // as null.
            errorData = try {
                if (linkErrorType == ErrorType.Network.ClientSide.AuthError) {
                    ErrorData(true)
                } else if (responseCode == ErrorType.Network.ClientSide.SeeOther.code){
                    ErrorData(cartId = Gson().fromJson(errorJson, JsonObject::class.java).getAsJsonObject("data").get("cart_id").asLong)
                } else null

            } catch (e: Throwable) {
                null
            }
        }
    }
    private fun logError(message:String, errorUrl:String, method:String, errorCode:String, stacktrace:String? = null) {
        // Fire-and-forget: the intercept call does not wait for the log to be written.
        viewScope.launch {
            userDataStore.logApiError(
                message = message,
                errorUrl = errorUrl,
                method = method,
                errorCode = errorCode,
                stackTrace = stacktrace)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseCode = response.code

        // Covers 300 to 499, so any redirect or client error that reaches this point is thrown
        // rather than returned.
        if (response.code >= 300 &&  response.code < 500) {
            // Assumes the response has a body; bytes() consumes it, so the text is read once and
            // reused for parsing and logging.
            val errorJson = response.body!!.bytes().toString(Charsets.UTF_8)
            // Codes absent from ClientSide fall back to UnexpectedResponseCode.
            val internalThrowable = ErrorType.Network.ClientSide.fromStatusCode(responseCode) ?: ErrorType.Network.UnexpectedResponseCode
            val error= getErrorData(
                errorJson = errorJson,
                errorType = internalThrowable,
                responseCode = responseCode,
                request = request,
            )
            // The response is closed before throwing, because the caller never receives it.
            response.close()
             if(responseCode == ErrorType.Network.ClientSide.ForbiddenError.code) {
                 logError(message = errorJson, errorUrl=request.url.toString(), method=request.method, errorCode = responseCode.toString())
             }
            throw error
        }
        else if (response.code in ErrorType.Network.ServerSideError.codeRange) {
            // Server errors keep only the HTTP reason phrase; the body is not read, and the error
            // has no code or endpoint.
            val statusMessage = response.message
            response.close()
            val error = ApplicationError(
                errorMessage = if(statusMessage != "") statusMessage else null,
                errorType = ErrorType.Network.ServerSideError
            )
            throw error
        }



        return response
    }

}
