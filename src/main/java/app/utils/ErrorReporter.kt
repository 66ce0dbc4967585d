package app.utils

import app.logger.Logger3
import app.models.SdkInstance
import campaign.CampaignPayload

/**
 * Reports an SDK error: the throwable goes to the SDK's error log, then [onReported] runs.
 */
object ErrorReporter {
    fun report(throwable: Throwable, onReported: () -> Unit) {
        Logger3.print(1, throwable) { "SDK error reported: ${throwable.message}" }
        onReported()
    }

    /** Reports an error of the in-app [payload] to the log of [sdkInstance]. */
    fun report(throwable: Throwable, payload: CampaignPayload, sdkInstance: SdkInstance) {
        Logger3.log(sdkInstance.logger, 1, throwable) { "SDK error reported for campaign ${payload.campaignId}: ${throwable.message}" }
    }
}
