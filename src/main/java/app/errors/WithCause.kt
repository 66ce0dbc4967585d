package app.errors

/** The message [builder] holds so far, followed by the message of [cause]. */
fun withCause(cause: Throwable, builder: StringBuilder): String = builder.append(cause.message).toString()
