package app.callbacks

import kotlin.coroutines.Continuation

/** The collector whose branch 9 handles the loyalty screen's language changes. */
typealias FragmentCollector = ValueCollector

/**
 * The compiled form of the suspend onLanguageChanged: the language and the caller's continuation,
 * returning the result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun ValueCollector.onLanguageChanged(language: String?, continuation: Continuation<Any?>): Any? {
    val block: suspend (String) -> Unit = { onLanguageChanged(it) }
    return (block as (String?, Continuation<Any?>) -> Any?)(language, continuation)
}
