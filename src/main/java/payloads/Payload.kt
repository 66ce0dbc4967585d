package payloads

/** Event payload of the given [kind]. */
class Payload(val kind: Int)
