package app.logger

import app.models.SdkInstance

/**
 * The instance whose logger receives the condition evaluator's log lines.
 */
class LoggerInfo(val sdkInstance: SdkInstance)
