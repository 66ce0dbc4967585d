/*
 * Produces a fresh UserInfo that keeps the current anonymousId but takes userId and traits from
 * this action, so null fields clear them; a state that is not a UserInfo throws
 * ClassCastException.
 */
package app.misc

import kotlinx.serialization.json.JsonObject
import sovran.kotlin.Action as Reducer
import sovran.kotlin.State as ReducerState

internal class UserInfoReducer : Reducer<ReducerState> {
  var userId: String? = null
  var traits: JsonObject? = null

  override fun reduce(state: ReducerState): UserInfo {
    return UserInfo(
      anonymousId = (state as UserInfo).anonymousId,
      userId = userId,
      traits = traits,
    )
  }
}
