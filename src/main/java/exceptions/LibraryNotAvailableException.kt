package exceptions

/**
 * Thrown while the SDK is set up from the app's resources when a required setting (workspace id,
 * data center) is missing or wrong; set-up stops with it.
 */
class LibraryNotAvailableException(message: String) : Exception(message)
