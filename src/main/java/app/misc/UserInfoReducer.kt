package app.misc

import kotlinx.serialization.json.c_2
import store.Reducer
import store.ReducerState

internal class UserInfoReducer : Reducer {
  var userId: String? = null
  var traits: c_2? = null

  /**
   * anonymousId always comes from the state. userId and traits are replaced, and null clears them.
   * A state other than UserInfo throws ClassCastException.
   */
  override fun reduce(state: ReducerState): UserInfo {
    return UserInfo(
      anonymousId = (state as UserInfo).anonymousId,
      userId = userId,
      traits = traits,
    )
  }
}
