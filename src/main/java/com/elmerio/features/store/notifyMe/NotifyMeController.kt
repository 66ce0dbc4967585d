package com.elmerio.features.store.notifyMe

import app.callbacks3.BaseEvent
import kotlinx.parcelize.Parcelize

/**
 * What the notify-me sheet sends up to the screen that opened it.
 */
object NotifyMeController {

    // The contact the user typed in; either may be empty.
    @Parcelize
    data class NotifyMeParams(
        val email: String?,
        val phoneNumber: String?
    ) : BaseEvent()
}
