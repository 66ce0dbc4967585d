package app.flows

/** A float state that is updated in place. */
class ScrollOffset(var value: Float) {
    fun update(value: Float) {
        this.value = value
    }
}
