/*
 * Forwards repository results to the notifications view model as actions through launchDelegate.
 * Paging data becomes GetNotificationsSuccess, and a response carrying a product becomes
 * GetProductDetailsSuccess. A response whose data is null dispatches nothing.
 */
package app.notifications.state

import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ResponseModel
import androidx.paging.PagingData

/**
 * Kind 0 wraps a paging-data result. Any other kind expects a ResponseModel.
 */
class NotificationsViewModelHandler(val viewModel: NotificationsViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (this.kind) {
            0 -> this.viewModel.launchDelegate(GetNotificationsSuccess(o as PagingData<*>))
            else -> {
                val dataModel = (o as ResponseModel<*>).data as BaseProduct?
                if (dataModel != null) {
                    this.viewModel.launchDelegate(GetProductDetailsSuccess(dataModel))
                }
            }
        }
    }
}
