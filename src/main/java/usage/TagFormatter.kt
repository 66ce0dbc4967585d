package usage

import app.models.SdkInstance

/** Feature usage of one SDK instance ([appId]); [cache] holds the usage read so far. */
class TagFormatter(@JvmField val sdkInstance: SdkInstance, @JvmField val appId: String) {
    @JvmField
    val cache: MutableMap<String, String> = LinkedHashMap()
}
