package callbacks

/** Holds a function that is called with its arguments as an array. */
class FunctionHolder(@JvmField val function: Any?)
