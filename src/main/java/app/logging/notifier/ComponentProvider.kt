package app.logging.notifier

/**
 * The core's action notifier, which hands tracked events and user attributes ([EventData]) on to
 * its observers; its log-message suppliers hold it as their receiver and read nothing from it.
 */
class ComponentProvider
