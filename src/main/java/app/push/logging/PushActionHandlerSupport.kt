package app.push.logging

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.campaign2.SdkUtils
import app.models.SdkInstance
import app.sync.IdentifierProvider
import config.AnalyticsConfig
import core.config.PushConfig
import core.config.TrackingOptOutConfig
import core.config.WhiteListConfig
import core.initconfig.InitConfig
import core.repository.CoreRepository
import core.repository.PrefsStore
import remoteconfig.RemoteConfig

// Names PushActionHandler reads on the SDK's config, stores and helpers.

/** An instance's settings by the part they belong to: the push module's and the SDK's tracking. */
internal class SdkComponents(initConfig: InitConfig) {
    val pushModule = PushModule(initConfig.push)
    val sdkConfig: TrackingOptOutConfig = initConfig.trackingOptOut
}

/** The push module's settings. */
internal class PushModule(val pushConfig: PushConfig)

internal val SdkInstance.components: SdkComponents
    get() = SdkComponents(initConfig)

/** Whether a notification click builds the activity's back stack. */
internal val PushConfig.isTaskStackEnabled: Boolean
    get() = meta.isBuildingBackStackEnabled

internal val TrackingOptOutConfig.whiteList: WhiteListConfig
    get() = whiteListConfig

internal val TrackingOptOutConfig.optedOutScreenNames: Set<String>
    get() = optedOutActivityNames

internal val WhiteListConfig.whitelistedPackages: Set<String>
    get() = whiteList

/** The core's repository of the instance. */
internal fun IdentifierProvider.getLocalStore(context: Context, sdkInstance: SdkInstance): CoreRepository =
    getCoreRepository(context, sdkInstance)

internal val CoreRepository.prefsStore: PrefsStore
    get() = localStore

internal fun SharedPreferences.putStringSet(key: String, values: Set<String>) =
    edit().putStringSet(key, values).apply()

/** The server's settings of the instance. */
internal val SdkInstance.keyConfig: RemoteConfig
    get() = remoteConfig

internal val RemoteConfig.extras: AnalyticsConfig
    get() = analyticsConfig

/** The payload and link keys whose values are kept with a traffic source. */
internal val AnalyticsConfig.extraKeys: Set<String>
    get() = sourceExtensions

internal fun SdkUtils.encodePhoneNumber(url: String?): String = encodePhoneNumber(url.orEmpty())

/** [url] with each of [extras] appended as a query parameter. */
internal fun SdkUtils.buildUri(url: String, extras: Map<String, Any>?): Uri {
    val builder = Uri.parse(url).buildUpon()
    extras?.forEach { (key, value) -> builder.appendQueryParameter(key, value.toString()) }
    return builder.build()
}
