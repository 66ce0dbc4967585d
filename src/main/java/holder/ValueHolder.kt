package holder

/** Holds one value. */
class ValueHolder(val value: Any?)
