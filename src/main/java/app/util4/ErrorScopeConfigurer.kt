/*
 * A Sentry scope callback that tags the scope with request details and sets its level, then
 * captures a decode-error message, so the event carries those tags. Null fields are skipped in
 * both tags and extras, while the JSON body and isLogin are always recorded.
 */
package app.util4

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import org.json.JSONObject

class ErrorScopeConfigurer(
    private val logTitle: String?,
    private val url: String?,
    private val method: String?,
    private val statusCode: String?,
    private val json: JSONObject,
    private val isLogin: Boolean,
    private val level: SentryLevel
) : ScopeCallback {

    override fun run(scope: IScope) {
        logTitle?.let { scope.setTag("log", it) }
        url?.let { scope.setTag("url-endpoint", it) }
        method?.let { scope.setTag("method", it) }
        statusCode?.let { scope.setTag("statusCode", it) }
        scope.setTag("json", json.toString())
        logTitle?.let { scope.setExtra("log", it) }
        url?.let { scope.setExtra("url", it) }
        method?.let { scope.setExtra("method", it) }
        statusCode?.let { scope.setExtra("status_code", it) }
        scope.setExtra("isLogin", isLogin.toString())
        scope.level = level

        // With url "/cart" the message reads "DecodeError on /cart" followed by the body; a null
        // url drops the "on" part.
        val message =
            url?.let { "DecodeError on ${it} \n body: ${ProductUtils.toJson(json)}" }
                ?: "DecodeError \n body: ${ProductUtils.toJson(json)}"
        Sentry.captureMessage(message)
    }
}
