package entity

/** A CRASH_DATA row as read from the database (columns of contract.CrashDataColumns). */
class ArrangeTabBindingBase(
    val id: Long,
    val crashTime: Long,
    val payload: String,
    val extras: String,
)
