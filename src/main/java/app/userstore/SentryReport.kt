package app.userstore

import io.sentry.Sentry
import io.sentry.SentryLevel

/** Sends this error to Sentry at the given level. */
fun Throwable.reportToSentry(level: SentryLevel) {
    Sentry.withScope { scope ->
        scope.level = level
        Sentry.captureException(this)
    }
}
