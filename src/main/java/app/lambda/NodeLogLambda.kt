package app.lambda

import app.controller.WorkSpecDaoHolder

/**
 * The inputs an anchored drag restarts on ([kind] 1): the holder's anchors paired with its target,
 * the pending target or else the current value.
 */
class NodeLogLambda(val holder: WorkSpecDaoHolder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.anchors() to (holder.target ?: holder.value)
}
