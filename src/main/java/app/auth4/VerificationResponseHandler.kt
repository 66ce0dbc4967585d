/*
 * Callback for a verification API response, routed by a type code fixed at construction. Type 0
 * ignores the response and asks the view model to show verification for the stored AuthModel. Any
 * other type treats the response as a login: it records analytics first and only then hands a
 * LoginSuccess to the view model.
 */
package app.auth4

import com.elmerio.utils.AppConfig
import app.tracking2.AnalyticsEvent
import callbacks.ShowVerificationEvent as VerificationRequest
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel

class VerificationResponseHandler(
    private val viewModel: VerificationViewModel,
    private val authModel: AuthModel,
    private val type: Int,
) : (Any) -> Unit {
    override fun invoke(apiData: Any) {
        when (type) {
            0 -> {
                viewModel.launchDelegate(
                    VerificationRequest(
                        authModel
                    )
                )
            }
            else -> {
                // Throws ClassCastException if the response is not a LoginModel, and this happens
                // before any analytics run.
                val loginModel = apiData as LoginModel
                viewModel.analyticsEvents.apply {
                    // The login event name and the Firebase user id follow the tab type: the
                    // mobile number for Mobile, the email otherwise.
                    if (authModel.authType == AuthModel.TabType.Mobile) {
                        logEvent2("login_mobile")
                        firebaseAnalytics.setUserId(authModel.mobile)
                    } else {
                        logEvent2("login_email")
                        firebaseAnalytics.setUserId(authModel.email)
                    }

                    if (AppConfig.isOneSignalEnabled()) {
                        oneSignalUserSync.addTag2("LAST_LOGIN", System.currentTimeMillis().toString())
                    }
                    webEngageTracker.trackEvent(AnalyticsEvent.UserSignedIn, mapOf())
                    moEngageTracker.trackEvent(AnalyticsEvent.UserSignedIn) {}
                    segmentJitsuTracker.trackEvent(AnalyticsEvent.UserSignedIn) {}
                }
                viewModel.launchDelegate(LoginSuccess(loginModel))
            }
        }
    }
}
