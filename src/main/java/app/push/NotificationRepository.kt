package app.push

import app.models.SdkInstance

/**
 * The push module's repository of one SDK instance, over its local store [pushWorker].
 */
class NotificationRepository(val pushWorker: PushLocalRepository, val sdkInstance: SdkInstance)
