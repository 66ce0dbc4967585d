package readers

import androidx.compose.runtime.State

/** Reads the state's value (the block a snapshot flow observes). */
class ReadLambda(private val state: State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
