package app.misc

import kotlinx.serialization.json.c_2
import store.ReducerState

/**
 * The fields are mutable, so equals and hashCode change when the object is mutated after use as a
 * hash key.
 */
internal data class UserInfo(
  var anonymousId: String,
  var userId: String?,
  var traits: c_2?,
) : ReducerState {
  companion object
}
