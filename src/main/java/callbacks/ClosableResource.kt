package callbacks

/** The base of a request: the payload of default parameters every request carries. */
class ClosableResource(val payload: Any?)
