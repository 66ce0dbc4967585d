package app.util4

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.moengage.firebase.MoEFireBaseHelper
import com.elmerio.utils.AppConfig
import com.webengage.sdk.android.WebEngage
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.fragment.FragmentLifecycleState

/**
 * Wires up the push and crash-reporting services.
 *
 * (1) The push-token callback - when Firebase hands us a token, we forward
 *     it to WebEngage and MoEngage.
 * (2) Sentry crash monitoring - sets release, environment and the
 *     before-send callback, and adds the fragment-lifecycle integration.
 */
class PushAndCrashConfigurator(private val config: AppConfig) :
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    OnCompleteListener<String> {

    /**
     * Sentry calls this while it initializes. Release and environment are fixed strings, so every
     * event reports the same values.
     */
    override fun configure(options: SentryAndroidOptions) {
        options.release = "5.0.32"
        options.environment = "production"
        // Every event is sent as it is.
        options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> event }
        // Only CREATED and DESTROYED fragment states are recorded.
        options.addIntegration(
            FragmentLifecycleIntegration(
                config,
                setOf(FragmentLifecycleState.CREATED, FragmentLifecycleState.DESTROYED),
                true
            )
        )
    }

    /**
     * Forwards the push token to both services. A null result returns without forwarding.
     * task.result throws when the task failed; the catch only prints it.
     */
    override fun onComplete(task: Task<String>) {
        try {
            val registrationID = task.result ?: return
            WebEngage.get().setRegistrationID(registrationID)
            MoEFireBaseHelper.getInstance().passPushToken(config, registrationID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
