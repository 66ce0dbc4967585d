/*
 * Singleton that exposes a fixed notification cap of 49 through an instance getter; the private
 * constructor keeps INSTANCE the only copy.
 */
package notifications.limits;

import org.jetbrains.annotations.NotNull;

public final class NotificationLimits {

    @NotNull
    public static final NotificationLimits INSTANCE = new NotificationLimits();
    private static final int maxNumberOfNotifications = 49;

    private NotificationLimits() {
    }

    public final int getMaxNumberOfNotifications() {
        return maxNumberOfNotifications;
    }
}
