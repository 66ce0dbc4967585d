package app.controller

import app.models.SdkInstance

/**
 * What the cards requests (sync, stats, delete) need of an SDK instance: the instance itself and
 * the headers its interceptors add.
 */
class ApiManager {
    lateinit var sdkInstance: SdkInstance
    var interceptorRequestHandlers: Map<String, String> = emptyMap()
}
