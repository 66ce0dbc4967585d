/*
 * Removes a URL entry from a map shared by every ImageUrlCache instance, logging each outcome
 * through the instance's logger.
 */
package app.dispatch2

import app.models.SdkInstance

class ImageUrlCache(val sdkInstance: SdkInstance) {

    companion object {
        @JvmField
        val cache = HashMap<String, Any>()
    }

    fun removeFromCache(url: String) {
        // A blank URL is logged and skipped, so the shared map is never touched for it.
        if (url.isBlank()) {
            sdkInstance.logger.log { "ImageUrlCache removeFromCache() : Url is blank, ignoring." }
            return
        }

        try {
            cache.remove(url)

            sdkInstance.logger.log { "ImageUrlCache removeFromCache() : Removed $url" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "ImageUrlCache removeFromCache() : " }
        }
    }
}
