package query

import app.query.WhereClause

/**
 * What a query on the SDK's database reads: the columns of [projection] of the rows matching
 * [whereClause], in [orderBy] order, at most [limit] rows (-1 for no limit).
 */
class QueryParams(
    val projection: Array<String>?,
    val whereClause: WhereClause?,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1,
)
