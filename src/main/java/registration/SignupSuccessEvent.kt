package registration

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The account was created: the sign-up success sheet shows.
 */
@Parcelize
object SignupSuccessEvent : BaseEvent()
