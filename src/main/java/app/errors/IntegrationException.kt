package app.errors

/** An integration mistake of the app that the SDK found (a missing module or setting). */
class IntegrationException(message: String) : Exception(message)
