/*
 * Starts the notification loads and mark-as-read requests for the notifications screen through
 * StoreRepository. Each call collects the repository's flow with collectFlowInScope. A load hands
 * success to NotificationsViewModelHandler, while a mark-as-read request ignores its result.
 */
package com.elmerio.features.store.notifications

import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository
import app.notifications.state.NotificationsViewModelHandler
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    val productsRepository: StoreProductsRepository
) : BaseViewModel() {

    fun loadNotifications() {
        storeRepository.getNotifications().collectFlowInScope(onSuccess = NotificationsViewModelHandler(this, 0))
    }

    /** Marks a tapped notification as read. */
    fun updateNotificationId(id: String) {
        // The empty success handler discards the result, so this call leaves the fragment's state
        // unchanged.
        storeRepository.updateNotificationId(id).collectFlowInScope(onSuccess = { })
    }
}
