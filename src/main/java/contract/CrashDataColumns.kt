package contract

/** Columns of CRASH_DATA in the order a crash row is read back. */
object CrashDataColumns {
    @JvmField
    val projection = arrayOf(
        "_id",
        "crash_time",
        "payload",
        "extras",
    )
}
