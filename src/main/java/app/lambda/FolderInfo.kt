@file:Suppress("UNCHECKED_CAST")

package app.lambda

import app.controller.WorkSpecDaoHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The body an anchored drag runs for each set of inputs ([kind] 2): [block] in the holder's drag
 * scope with the latest anchors and target. [completion] is the continuation slot of a started
 * body; a new body takes null.
 */
class FolderInfo(
    val block: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
    val holder: WorkSpecDaoHolder,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(inputs: Any?) {
        val (anchors, target) = inputs as Pair<Any?, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(holder.scope, anchors, target, it) }
    }
}
