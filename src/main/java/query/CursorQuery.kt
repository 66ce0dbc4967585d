package query

/** The crash store's name for the query parameters of a read. */
typealias CursorQuery = QueryParams
