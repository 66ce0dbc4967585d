package functions

/** A function taking its arguments as one array. */
fun interface ArrayFunction {
    fun apply(args: Array<Any?>): Any?
}
