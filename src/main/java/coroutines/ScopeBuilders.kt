package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** kotlinx's coroutineScope in the compiled form the app's state machines call (they pass their own continuation). */
object ScopeBuilders {
    /** Runs [block] in a new coroutine scope; returns its result, or the suspension marker and later resumes [continuation]. */
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any?, continuation: Continuation<Any?>): Any? {
        val scoped: suspend () -> Any? = { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
        return scoped.startCoroutineUninterceptedOrReturn(continuation)
    }
}
