package app.delegate

import android.content.Context
import app.models.SdkInstance
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Queued batches of one SDK instance that TaskRunnable's kind 5 drains while [busyState] is raised;
 * nobody identified the class, so only the members that kind uses are declared.
 */
interface ViewModelDelegate {
    val busyState: AtomicBoolean
    val queue: Queue<Any?>
    val context: Context
    val instance: SdkInstance
}
