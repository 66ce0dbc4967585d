package app.callbacks3

import bn.j

@Suppress("RedundantSuspendModifier")
suspend fun j<*>.nullableAction(
  param: (() -> Unit)?
) {
  // A null callback is skipped; the receiver is never used.
  param?.invoke()
}
