package app.productdetails.callbacks

import com.elmerio.domain.responseHandler.ApplicationError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class ErrorResumeLambda(
    private val fetchContinuation: CancellableContinuation<Any?>,
    private val continuation: Continuation<Any?>?,
    private val caseId: Int
) {

    // A failed request resumes the waiting fetch with no result.
    operator fun invoke(it: ApplicationError?) {
        // Errors are swallowed. The caller gets null, which looks the same as a request that was
        // skipped.
        fetchContinuation.resumeWith(Result.success(null))
    }
}
