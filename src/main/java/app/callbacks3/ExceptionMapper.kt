/*
 * Turns throwables from networking, TLS, HTTP and JSON parsing into the app's ApplicationError
 * values and hands some of them to Sentry. mapToApplicationError picks a branch by runtime type.
 * Several socket and JSON exceptions become new ApplicationErrors, while TLS, HTTP and
 * cancellation exceptions pass through. An incoming ApplicationError is returned as the same
 * instance, sometimes after being passed to reportToSentry. One reportToSentry overload captures
 * only JsonSyntaxException; the other always captures and attaches the response JSON.
 */
package app.callbacks3

import com.google.gson.JsonSyntaxException
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import io.sentry.Sentry
import org.json.JSONObject
import io.sentry.SentryLevel
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException

object ExceptionMapper {

    @JvmStatic
    fun mapToApplicationError(throwable: Throwable): Throwable {
        // Branches are tried in order. NoRouteToHostException and ConnectException are
        // SocketException subclasses, so they must stay above the general SocketException branch
        // to keep their own handling.
        when (throwable) {
            // Network exceptions
            is UnknownHostException -> return ApplicationError(errorType = ErrorType.Network.ClientSide.NoInternetConnection)
            is SocketTimeoutException -> return ApplicationError(errorType = ErrorType.Network.ClientSide.SocketTimeout)
            is ConnectException -> return ApplicationError(errorType = ErrorType.Network.ClientSide.ConnectException)
            is CancellationException -> return throwable
            is ConnectionShutdownException -> return throwable
            is NoRouteToHostException -> return ApplicationError(errorType = ErrorType.Network.ClientSide.NoRouteToHostException)
            is SocketException -> return ApplicationError(errorType = ErrorType.Network.ClientSide.NoRouteToHostException)
            is SSLHandshakeException, is CertificateException, is SSLPeerUnverifiedException, is SSLException -> return throwable
            is HttpException -> return throwable

            // Application errors routing
            is JsonSyntaxException -> return ApplicationError(errorType = ErrorType.JsonMappingException)
            is ApplicationError -> {
                // The listed network types return without reporting. ForbiddenError goes to
                // reportToSentry only when it carries a message, and every other type goes there
                // at DEBUG level.
                when (throwable.errorType) {
                    ErrorType.Network.ClientSide.SocketTimeout,
                    ErrorType.Network.ServerSideError,
                    ErrorType.Network.ClientSide.BadRequest,
                    ErrorType.Network.ClientSide.TooManyRequests,
                    ErrorType.Network.ClientSide.NotExists,
                    ErrorType.Network.ClientSide.NotFound,
                    ErrorType.Network.ClientSide.AuthError,
                    ErrorType.Network.ClientSide.NoInternetConnection,
                    ErrorType.Network.ClientSide.IncorrectData,
                    ErrorType.Network.UnexpectedResponseCode,
                    -> return throwable

                    ErrorType.Network.ClientSide.ForbiddenError -> {
                        if (throwable.errorMessage == null) return throwable
                        reportToSentry(throwable, SentryLevel.DEBUG)
                    }

                    else -> reportToSentry(throwable, SentryLevel.DEBUG)
                }
                // Every ApplicationError path ends here and returns the same instance, whether or
                // not it was passed to reportToSentry.
                return throwable
            }

            else -> return throwable
        }
    }

    // Only JSON syntax failures are sent to Sentry
    fun reportToSentry(exception: Throwable, sentryLevel: SentryLevel) {
        if (exception is JsonSyntaxException) {
            // withScope limits the level to this one capture, so it does not carry over to later
            // events.
            Sentry.withScope { scope ->
                scope.level = sentryLevel
                Sentry.captureException(exception)
            }
        }
    }

    /** Reports an answer that failed to parse, with its JSON (and the path asked, when given). */
    fun reportToSentry(exception: Throwable, json: JSONObject, path: String?, sentryLevel: SentryLevel) {
        Sentry.withScope { scope ->
            scope.level = sentryLevel
            // The whole response is stored as a string extra under the key response.
            scope.setExtra("response", json.toString())
            // A null path adds no extra at all.
            path?.let { scope.setExtra("path", it) }
            Sentry.captureException(exception)
        }
    }
}
