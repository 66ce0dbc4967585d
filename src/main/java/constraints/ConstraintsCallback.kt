package constraints

/** Told when the state of a watched constraint changes. */
fun interface ConstraintsCallback {
    fun onConstraintChanged(state: Int)
}
