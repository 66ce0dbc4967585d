package converters

import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.ObjectQueue
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter

/**
 * Converts the scope cache's breadcrumbs to and from the bytes of its queue file with the
 * options' serializer (kind 21: the observer [owner]'s breadcrumbs queue).
 */
class KindedConverter(val owner: PersistingScopeObserver, val kind: Int) : ObjectQueue.Converter<Breadcrumb> {
    private val options: SentryOptions
        get() = PersistingScopeObserver::class.java.getDeclaredField("options").apply { isAccessible = true }.get(owner) as SentryOptions

    /** The breadcrumb of [source]; one that can't be read is logged and gives null. */
    override fun from(source: ByteArray): Breadcrumb? =
        try {
            BufferedReader(InputStreamReader(ByteArrayInputStream(source), Charsets.UTF_8)).use {
                options.serializer.deserialize(it, Breadcrumb::class.java)
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, e, "Error reading entity from scope cache")
            null
        }

    override fun toStream(value: Breadcrumb, sink: OutputStream) {
        BufferedWriter(OutputStreamWriter(sink, Charsets.UTF_8)).use { options.serializer.serialize(value, it) }
    }
}
