package app.query

/**
 * The WHERE part of a query on the SDK's database: [selection] with "?" placeholders and the
 * [selectionArgs] bound to them.
 */
class WhereClause(val selection: String, val selectionArgs: Array<String>?) {

    /**
     * [kind] is the case number of the merged class the callers were written against; for a where
     * clause it is always 26 and selects nothing more.
     */
    constructor(kind: Int, selection: String, selectionArgs: Array<String>?) : this(selection, selectionArgs)
}
