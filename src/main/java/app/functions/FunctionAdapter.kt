package app.functions

import androidx.arch.core.util.Function

/**
 * Hands a future transform's input to [function]; [kind] 10 (the only kind the code makes) returns its result
 * as it is.
 */
class FunctionAdapter(
    private val function: Function<Any?, Any?>,
    val kind: Int,
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = function.apply(input)
}
