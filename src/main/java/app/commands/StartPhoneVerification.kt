package app.commands

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The signed-in user has no usable phone number: the number has to be added and verified.
 */
@Parcelize
object StartPhoneVerification : BaseEvent()
