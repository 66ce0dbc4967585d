package app.lambda

/**
 * A one-argument lambda whose body is chosen by [kind]: kind 24 runs [first] (a click handler)
 * and ignores its argument.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            24 -> (first as () -> Unit).invoke()
        }
        return Unit
    }
}
