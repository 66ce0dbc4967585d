package segmentanalytics

import android.content.Context
import com.segment.analytics.kotlin.android.AndroidStorageProvider
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.CoroutineConfiguration
import com.segment.analytics.kotlin.core.platform.plugins.logger.ConsoleLogger
import com.segment.analytics.kotlin.core.platform.plugins.logger.Logger

/** The Segment configuration of an Android app: the write key, the context and Android storage. */
fun SegmentConfiguration(context: Context, writeKey: String): Configuration =
    Configuration(writeKey, context, AndroidStorageProvider)

/**
 * Segment's analytics on the coroutine set-up the caller gives. start waits for the settings
 * that the instance fetches when it is built.
 */
class SegmentAnalytics(configuration: Configuration, coroutineConfig: CoroutineConfiguration) :
    Analytics(configuration, coroutineConfig) {

    suspend fun start() {
        settingsAsync()
    }

    companion object {
        var logger: Logger = ConsoleLogger()
            set(value) {
                field = value
                Analytics.setLogger(value)
            }

        @Volatile
        var isInitialized = false
    }
}
