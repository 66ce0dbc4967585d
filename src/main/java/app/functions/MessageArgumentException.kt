package app.functions

// Every kind carries the message unchanged.
class MessageArgumentException(message: String, kind: Int) : IllegalArgumentException(message)
