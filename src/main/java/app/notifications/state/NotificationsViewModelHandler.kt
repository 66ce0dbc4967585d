package app.notifications.state

import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ResponseModel
import f4.q0_2

/**
 * Kind 0 wraps a q0_2 result. Any other kind expects a ResponseModel.
 */
class NotificationsViewModelHandler(val viewModel: NotificationsViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (this.kind) {
            0 -> this.viewModel.launchDelegate(GetNotificationsSuccess(o as q0_2))
            else -> {
                // Null data is dropped and no action is dispatched.
                val dataModel = ((o as ResponseModel).data) as BaseProduct?
                if (dataModel != null) {
                    this.viewModel.launchDelegate(GetProductDetailsSuccess(dataModel))
                }
            }
        }
    }
}
