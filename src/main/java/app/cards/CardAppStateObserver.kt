package app.cards

/**
 * Told when the app goes to the foreground or background; a module keeps one to react to it.
 */
interface CardAppStateObserver
