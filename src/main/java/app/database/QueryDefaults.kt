package app.database

/**
 * Runs [SqliteStore.query] with every optional argument left as null.
 */
object QueryDefaults {

    /**
     * Only table and block must be given, and table must not be null. The other arguments are
     * passed on unchanged and in declared order.
     */
    fun SqliteStore.query(
        table: String?,
        columns: Array<String>? = null,
        selection: String? = null,
        args: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        block: Function1<Any?, Unit>,
    ) {
        query(
            table!!,
            columns,
            selection,
            args,
            groupBy,
            having,
            orderBy,
            limit,
            block,
        )
    }
}
