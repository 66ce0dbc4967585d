/*
 * A process-wide holder that lazily creates and caches app version info and platform info from a
 * Context. It also holds shared maps, a tag and a FilterEvaluator of type 4.
 */
package app.registry

import android.content.Context
import app.campaign2.FilterEvaluator
import app.campaign2.SdkUtils
import inapp.config.ConfigChangeMeta
import app.data2.PlatformInfo

object SdkRegistry {

    @Volatile
    var cacheInstance: ConfigChangeMeta? = null
    var configHolder: PlatformInfo? = null

    val cache = mutableMapOf<Any, Any?>()
    val registry = mutableMapOf<Any, Any?>()
    var tag: String? = null

    val pool = FilterEvaluator(4)

    fun getInstance(context: Context): ConfigChangeMeta {
        // The volatile field is first read without a lock, then checked again under the class
        // lock, so only one caller creates and stores the instance.
        return `cacheInstance` ?: synchronized(SdkRegistry::class.java) {
            `cacheInstance` ?: SdkUtils.getAppVersionInfo(context).also {
                `cacheInstance` = it
            }
        }
    }

    fun getConfig(context: Context): PlatformInfo {
        return configHolder ?: SdkUtils.getPlatformInfo(context).also {
            configHolder = it
        }
    }

}
