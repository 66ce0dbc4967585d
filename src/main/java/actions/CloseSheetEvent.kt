package actions

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The sheet's work is done: the upload sheet runs its confirm callback and closes.
 */
@Parcelize
object CloseSheetEvent : BaseEvent()
