/*
 * Wraps one pass over a cached-envelope directory in debug log lines that name its path, so the
 * logs show where processing starts and ends.
 */
package outbox

import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget
import io.sentry.SentryLevel
import java.io.File

/** Sends the envelopes cached in [directory] (at [directoryPath]) through [processor], as Sentry's processDir does. */
class EnvelopeDirectorySender(
    private val logger: ILogger,
    private val processor: EnvelopeSender,
    private val directory: File,
    private val directoryPath: String,
) : SendFireAndForget {
    override fun send() {
        logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", directoryPath)
        // If this throws, the finishing line is not logged.
        processor.processDirectory(directory)
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", directoryPath)
    }
}
