// Stands in for a minified library type nobody identified (its library is not served): the manager
// that ValueCollector's else branch moves on unless its state is already the settled one.
package y2

/** A manager with its state holder [h]; [e] with true moves it on. */
interface y_2 {
    val h: StateHolder

    fun e(flag: Boolean)

    /** The manager's state holder; [f] reads the current state. */
    interface StateHolder {
        fun f(): Any?
    }

    companion object {
        /** Moves [manager] on, as the branch calls it. */
        fun e(manager: y_2, flag: Boolean) = manager.e(flag)
    }
}

/** The state in which the manager is left as it is. */
interface I_2
