package app.logger

import app.models.SdkInstance

/**
 * The SDK instance whose logger a module's log lines also go to.
 */
class LoggerInfo(val sdkInstance: SdkInstance)
