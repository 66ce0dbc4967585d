package app.controller

import app.lambda.AnchorPositions

/**
 * The state of a draggable that settles on anchors: the scope that holds its offset and velocity,
 * its anchors, the pending target and the current value.
 */
class WorkSpecDaoHolder(val scope: Any, private val anchorPositions: AnchorPositions) {
    var target: Any? = null
        private set
    var value: Any? = null
        private set

    fun anchors(): AnchorPositions = anchorPositions

    fun updateTarget(target: Any?) {
        this.target = target
    }

    fun updateValue(value: Any?) {
        this.value = value
    }

    /** Sets the target a drag started toward (an anchored drag's first step). */
    fun update(target: Any?) = updateTarget(target)
}
