/*
 * Runs the given callback if one is present; a null callback does nothing.
 */
package app.callbacks3

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
suspend fun FlowCollector<*>.nullableAction(
  param: (() -> Unit)?
) {
  param?.invoke()
}
