package com.elmerio.domain.responseHandler

/** A request's progress as a flow reports it: started, answered, or failed. */
sealed class FlowState<out T> {
    object Start : FlowState<Nothing>()
    class Success<out T>(val result: T?) : FlowState<T>()
    class Failure(val applicationError: ApplicationError) : FlowState<Nothing>()
}
