package holder

/** The second part of [app.controller.MultiTypeHolder]'s default kind, made for [capacity] entries. */
class ThreadSafeHolder(@JvmField val capacity: Int)
