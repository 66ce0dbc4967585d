package support

import android.app.Instrumentation
import androidx.work.impl.WorkManagerImpl
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import com.elmerio.utils.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric

/** Steps shared by the tests of the engagement SDK (the store stand-in's `engage` switch serves its keys). */
object EngageSteps {
    /**
     * Waits until [app], started with `AppRun(switches = mapOf("engage" to "true"))` and already held by the test
     * (so that its stop frees the SDK stand-in's port), shows the home page and the SDK has started.
     */
    fun awaitSdk(app: AppRun) {
        app.awaitText("Latest products")
        app.await("the SDK to start") {
            InstanceRegistry.getInstanceById("SHOP_APP_ID")?.let { IdentifierProvider.getInstanceState(it).initState.isInitialized } == true
        }
    }

    /**
     * A fresh WorkManager for the running app: WorkManager keeps one a process (its default and the delegate it hands
     * out), and one that an earlier test in this JVM started belongs to that test's app.
     */
    fun freshWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    /** The user leaves the app and comes back: MainActivity.onStart asks the SDK for its in-app and nudge. */
    fun comeBack(app: AppRun) = with(Instrumentation()) {
        callActivityOnPause(app.activity); callActivityOnStop(app.activity)
        callActivityOnRestart(app.activity); callActivityOnStart(app.activity); callActivityOnResume(app.activity)
    }

    /** Hands the app's messaging service, as Firebase does, a push of the SDK's platform with [data]. */
    fun push(data: Map<String, String>) {
        val message = RemoteMessage.Builder("shop@fcm.googleapis.com")
            .setData(mapOf("push_from" to "moengage", "moe_app_id" to "SHOP_APP_ID") + data).build()
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
    }
}
