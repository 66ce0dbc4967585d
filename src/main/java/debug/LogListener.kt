package debug

/**
 * A listener of the push SDK's log, as the app's debug settings add and remove it. OneSignal 5.1.20 (the
 * version Maven Central serves) has no log listener type of its own.
 */
interface LogListener
