package app.notifications.state

import app.callbacks.Action
import f4.q0_2
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue writes q0_2 through writeValue, so an unsupported type fails only at runtime.
 */
@Parcelize
data class GetNotificationsSuccess(val notifications: @RawValue q0_2) : Action()
