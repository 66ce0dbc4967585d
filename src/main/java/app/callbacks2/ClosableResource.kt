package app.callbacks2

/**
 * What every request to the SDK's server carries: the app id, the device's attributes, the
 * user's unique id, the platform info and, when network encryption is on, the key; [flag] asks
 * for the connection to be closed after the request.
 */
open class ClosableResource(
    val appId: String,
    val deviceAttributes: Any?,
    val uniqueId: String?,
    val info: Any?,
    val encryptionKey: Any? = null,
    val flag: Boolean = false,
) {
    /**
     * A request with the same base as [baseRequest].
     */
    constructor(baseRequest: ClosableResource, flag: Boolean) :
        this(baseRequest.appId, baseRequest.deviceAttributes, baseRequest.uniqueId, baseRequest.info, baseRequest.encryptionKey, flag)
}
