package callbacks

import androidx.compose.runtime.State

/** Reads a state's current value (kind 3), as a snapshot flow's block. */
class StateReader(private val holder: State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> holder.value
    }
}
