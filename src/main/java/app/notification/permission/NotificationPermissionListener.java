/*
 * Receives the changed notification permission state as a single boolean.
 */
package app.notification.permission;

public interface NotificationPermissionListener {
    void onNotificationPermissionChanged(boolean enabled);
}
