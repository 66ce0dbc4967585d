package platform

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a global snapshot change signal is already queued and not yet handled. */
object GlobalChangeNotifier {
    @JvmField
    val sent = AtomicBoolean(false)
}
