package filters

/**
 * The payload the dispatching wrapper's (Int, Byte) constructor builds for kind 20; no member of
 * it is read.
 */
class FilterFactory(val size: Int)
