package app.push

import com.onesignal.OneSignal

/** Whether this device takes push notifications: OneSignal holds the notification permission. */
fun isPushEnabled(): Boolean = OneSignal.Notifications.permission
