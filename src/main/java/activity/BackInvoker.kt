package activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Hands the activity's back-invoked dispatcher to [dispatcher] once the activity is created (API 33
 * and up), as ComponentActivity does for its own back dispatcher; written on the public API.
 */
fun addObserverForBackInvoker(activity: ComponentActivity, dispatcher: OnBackPressedDispatcher) {
    activity.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher((owner as ComponentActivity).onBackInvokedDispatcher)
        }
    })
}
