package app.store

/**
 * The target of DispatchTask kind 1: an output whose pending result [CartRepository.resolve] hands
 * back.
 */
fun interface OutputDispatcher {
    fun dispatch(): Any?
}

object CartRepository {
    fun resolve(dispatcher: OutputDispatcher): Any? = dispatcher.dispatch()
}
