/*
 * Store state holding an anonymous id plus an optional user id and traits.
 */
package app.misc

import kotlinx.serialization.json.JsonObject
import sovran.kotlin.State as ReducerState

internal data class UserInfo(
  var anonymousId: String,
  var userId: String?,
  var traits: JsonObject?,
) : ReducerState {
  companion object
}
