package app.tracking;

import org.jetbrains.annotations.NotNull;

/**
 * Both ids must be non-null for open and received events.
 */
public interface NotificationTracker {
    void trackInfluenceOpenEvent();

    void trackOpenedEvent(@NotNull String notificationId, @NotNull String campaignId);

    void trackReceivedEvent(@NotNull String notificationId, @NotNull String campaignId);
}
