package compat;

import android.app.NotificationManager;

/**
 * Turns Google Play services' notification delegate on and off (API 29+), as Firebase Messaging's
 * proxy-notification setting does.
 */
public final class IconTextBindingBase {
    private IconTextBindingBase() {
    }

    public static void enableProxy(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableProxy(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
