package holders

/** One recorded entry of a [StateHolder]. */
class StateEntry

/** One recorded change of a [StateHolder]. */
class StateChange

/** Collects the entries and changes recorded while a state is built. */
class StateHolder {
    val entries: MutableList<StateEntry> = ArrayList()
    val changes: MutableList<StateChange> = ArrayList()
}
