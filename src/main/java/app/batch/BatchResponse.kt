package app.batch

/**
 * Only result is required; the other fields default to null.
 */
class BatchResponse(
    val result: Result,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null,
    val retryAfterSeconds: Int? = null
)
