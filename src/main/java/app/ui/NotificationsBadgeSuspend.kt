/*
 * Shows the toolbar notifications button and its count badge from the first user value the data
 * store emits. A click runs ToolbarClickAction kind 4, which reaches onBtnNotificationClick.
 */
package app.ui

import android.view.View
import app.ui.binding.AbstractSearchToolbarBinding
import app.util4.setClickAction
import com.elmerio.views.CustomToolbarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.notificationsBadgeSuspend(toolbar: CustomToolbarView, binding: AbstractSearchToolbarBinding, iconColor: Int) {
    val user = toolbar.userDataStore.getUserFlow().first()
    // A null user counts as 0, so the badge hides; a count of 5 shows "5".
    val notifications = user?.notifications ?: 0L
    binding.apply {
        btnNotifications.visibility = View.VISIBLE
        tvNotificationsCount.visibility = if (notifications <= 0L) View.GONE else View.VISIBLE
        tvNotificationsCount.text = notifications.toString()
        btnNotifications.text = "\uEF9A"
        btnNotifications.setTextColor(iconColor)
        btnNotifications.setClickAction(ToolbarClickAction(toolbar, 4))
    }
}
