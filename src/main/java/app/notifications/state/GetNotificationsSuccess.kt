package app.notifications.state

import app.callbacks.Action
import androidx.paging.PagingData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue writes the paging data through writeValue, so an unsupported type fails only at runtime.
 */
@Parcelize
data class GetNotificationsSuccess(val notifications: @RawValue PagingData<*>) : Action()
