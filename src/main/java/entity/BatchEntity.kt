package entity

/** A batch row of the core's local store: the id its write, update and delete log lines name. */
class BatchEntity(@JvmField val id: Long)
