package delegates

import com.segment.analytics.kotlin.core.CoroutineConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import sovran.kotlin.Store
import java.util.concurrent.Executors

/**
 * The coroutine set-up of an analytics instance (kind 7): its own state store, a scope that one
 * failed job does not cancel, and dispatchers for its work, network and file access.
 */
class ViewModelDelegate(val kind: Int) : CoroutineConfiguration {
    override val store: Store = Store()

    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    override val analyticsScope: CoroutineScope get() = scope

    override val analyticsDispatcher: CoroutineDispatcher =
        Executors.newCachedThreadPool().asCoroutineDispatcher()

    override val networkIODispatcher: CoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override val fileIODispatcher: CoroutineDispatcher =
        Executors.newFixedThreadPool(2).asCoroutineDispatcher()
}
