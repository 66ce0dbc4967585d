package app.logging

import com.onesignal.debug.internal.logging.Logging
import debug.LogListener
import java.util.concurrent.CopyOnWriteArraySet

// OneSignal 5.1.20's Logging keeps no listeners; the ones LogSettingsFacade adds are held here.
private val logListeners = CopyOnWriteArraySet<LogListener>()

fun Logging.addListener(listener: LogListener) {
    logListeners.add(listener)
}

fun Logging.removeListener(listener: LogListener) {
    logListeners.remove(listener)
}
