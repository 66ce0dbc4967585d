/*
 * Implements NotificationTracker with every event method empty, so tracking calls are accepted and
 * ignored.
 */
package notifications

import app.tracking.NotificationTracker

class NotificationEventTracker : NotificationTracker {
    override fun trackInfluenceOpenEvent() {
        // No-op
    }

    override fun trackOpenedEvent(notificationId: String, campaign: String) {
        // No-op
    }

    override fun trackReceivedEvent(notificationId: String, campaign: String) {
        // No-op
    }
}
