package app.flow

import app.categories.laverne.FragmentAccessorLambda
import app.lambda.FlowSuspendLambda
import app.userstore.SecondaryMappedFlow
import bn.C_2
import bn.H0_2
import bn.i_2
import bn.j
import Ym.A0_2
import com.google.common.util.concurrent.u_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kind picks how source is read. Any kind above 5 treats source as C_2.
 */
class FlowAdapter(val source: Any?, val kind: Int) : i_2<Any?> {
    override suspend fun collect(collector: j<Any?>) {
        when (kind) {
            0 -> {
                val flows = source as Array<i_2<Any?>>
                val factory = FragmentAccessorLambda(flows, 24)
                val transform = FlowSuspendLambda(3, 1, null)
                val block = cn.MergeFlow(flows, factory, transform, collector, null)
                // The merge runs in a scope built from the caller's context and continuation.
                // collect resumes only when that continuation does.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = A0_2(continuation.context, continuation, 1)
                    u_2.l(scope, true, scope, block)
                }
            }
            1 -> {
                // Items are emitted in iteration order. An exception from emit stops the remaining
                // items.
                for (item in source as Iterable<Any?>) {
                    collector.emit(item)
                }
            }
            2 -> {
                for (item in source as Array<Any?>) {
                    collector.emit(item)
                }
            }
            3 -> {
                // The single value is emitted as is, including null.
                collector.emit(source)
            }
            4 -> {
                (source as H0_2<Any?>).collect(a5.h_2(collector, 4))
            }
            5 -> {
                (source as SecondaryMappedFlow).collect(a5.h_2(collector, 23))
            }
            else -> {
                (source as C_2).collect(a5.h_2(collector, 24))
            }
        }
    }
}
