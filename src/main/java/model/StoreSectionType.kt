package model

/** One stored crash: its row id, when it happened, its payload and its extra details. */
class StoreSectionType(
    val id: Long,
    val crashTime: Long,
    val payload: String,
    val extras: String,
)
