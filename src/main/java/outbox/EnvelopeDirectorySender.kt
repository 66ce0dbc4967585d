package outbox

import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget
import io.sentry.SentryLevel
import java.io.File

/**
 * Sends the envelopes cached in one directory (Sentry's fire-and-forget sender of a cache
 * directory): each run hands the directory to [sender], logging its start and end.
 */
class EnvelopeDirectorySender(
    private val logger: ILogger,
    private val sender: EnvelopeSender,
    private val directory: File,
    private val directoryPath: String
) : SendFireAndForget {
    override fun send() {
        logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", directoryPath)
        sender.processDirectory(directory)
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", directoryPath)
    }
}
