/*
 * Tells the paging list when two notifications are the same row and when that row must be rebound.
 */
package app.notification2

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Notification

object NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // Matching ids mean the same item even when its contents changed.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // Relies on Notification's equals.
        return oldItem == newItem
    }
}
