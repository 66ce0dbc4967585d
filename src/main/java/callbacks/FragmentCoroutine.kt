package callbacks

import app.callbacks.CoroutineBody

/**
 * A screen's coroutine as a launcher takes it: the body is CoroutineBody's [kind] for [fragment]
 * (kind 20 sets the menu's items again once the cart total is shown).
 */
class FragmentCoroutine(
    private val fragment: Any,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = CoroutineBody.run(kind, fragment)
}
