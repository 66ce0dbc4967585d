/*
 * Bundles an operation ExecutionResult with optional id translations, operations and a retry delay
 * in seconds, all null by default.
 */
package app.batch

import com.onesignal.core.internal.operations.ExecutionResult
import com.onesignal.core.internal.operations.Operation

class BatchResponse(
    val result: ExecutionResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null,
    val retryAfterSeconds: Int? = null
)
