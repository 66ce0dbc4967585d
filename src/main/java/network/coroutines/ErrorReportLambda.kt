/*
 * Parses a JSON string and sets it on the Sentry scope at warning level, together with the screen,
 * action, source, title and login state. A failure, such as malformed JSON, is caught and printed
 * rather than rethrown.
 */
package network.coroutines

import com.elmerio.domain.responseHandler.ExceptionInterceptor
import io.sentry.SentryLevel
import io.sentry.Sentry
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import app.util4.ErrorScopeConfigurer

class ErrorReportLambda(
    private val jsonString: String,
    private val interceptor: ExceptionInterceptor,
    private val screen: String,
    private val action: String,
    private val source: String,
    private val title: String,
) {
    suspend operator fun invoke() {
        try {
            val widgetJson = JSONObject(jsonString)
            val level = SentryLevel.WARNING
            // Only the current login state is taken; the flow is not observed further.
            val isLogged = interceptor.userDataStore.loginStateFlow.first()

            // The screen goes in the url field, the action in method and the source in statusCode.
            Sentry.configureScope(
                ErrorScopeConfigurer(
                    logTitle = title,
                    url = screen,
                    method = action,
                    statusCode = source,
                    json = widgetJson,
                    isLogin = isLogged,
                    level = level
                )
            )

        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
