package app.userstore

import com.google.gson.JsonSyntaxException
import com.elmerio.models.SettingsModel
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

class SettingsErrorCollector(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(
        collector: FlowCollector<SettingsModel>,
        error: Throwable,
    ) {
        // Only malformed stored JSON is reported; any other error still ends with default settings
        // being emitted.
        if (error is JsonSyntaxException) {
            error.reportToSentry(SentryLevel.ERROR)
        }
        // Fall back to default settings when the stored settings can't be read
        collector.emit(SettingsModel())
    }

}
