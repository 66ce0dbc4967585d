package app.state

/**
 * Told when the user the SDK tracks changes (log-in, log-out); a module keeps one to react to it.
 */
interface CardUserStateObserver
