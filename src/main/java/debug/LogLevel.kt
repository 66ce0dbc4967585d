package debug

/** OneSignal's log levels, under the name the app's debug settings use. */
typealias LogLevel = com.onesignal.debug.LogLevel
