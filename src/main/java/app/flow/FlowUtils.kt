package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of a flow, for suspend bodies and for state machines that pass their own continuation. */
object FlowUtils {
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    /** The first value of [flow], typed. */
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /** The compiled form: returns the value, or the suspension marker and later resumes [continuation] with it. */
    @JvmName("firstResuming")
    fun first(flow: Flow<*>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.first() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
