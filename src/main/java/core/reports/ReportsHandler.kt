package core.reports

import app.models.SdkInstance

/**
 * Sends the tracked data of one SDK instance (Core_ReportsHandler); the sync itself is
 * app.tasks4.TrackEventTask.
 */
class ReportsHandler(val sdkInstance: SdkInstance)
