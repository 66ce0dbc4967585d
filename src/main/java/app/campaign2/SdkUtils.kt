package app.campaign2

import app.data2.PlatformInfo
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import app.account.AccountMeta
import app.models.DeviceType
import app.models.SdkInstance
import org.json.JSONObject
import java.net.URL
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * The SDK core's shared helpers: instance and module state, hashing, JSON, images, notifications
 * and intents.
 */
object SdkUtils {

    /**
     * The SDK version the modules' log tags carry ("InApp_9.2.1_", "PushBase_9.2.1_").
     */
    private const val SDK_VERSION = "9.2.1"

    /**
     * The version as one number, dots stripped as the app does for its own version codes.
     */
    fun getSdkVersionCode(): Int = SDK_VERSION.replace(".", "").toInt()

    fun getAppContext(context: Context): Context = context.applicationContext ?: context

    /** The core controller of the instance. */
    fun getController(sdkInstance: SdkInstance): app.sync.CoreController =
        app.sync.IdentifierProvider.getInstance(sdkInstance)

    @JvmStatic
    fun createConfig(sdkInstance: SdkInstance): AccountMeta = AccountMeta(sdkInstance.instanceMeta.instanceId)

    fun isInstanceEnabled(context: Context, sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled

    fun isAnyInstanceEnabled(context: Context, instances: Map<String, SdkInstance>): Boolean =
        instances.values.any { isInstanceEnabled(context, it) }

    fun isModuleEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled

    fun isDataTrackingEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        sdkInstance.remoteConfig.dataTrackingConfig.isEnabled

    /**
     * Device add and geofence sync run only while the server keeps the instance enabled.
     */
    fun isSecurityEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled

    /**
     * True unless the app asked to hold the SDK's calls until it registers its user.
     */
    fun checkUserRegistration(context: Context, sdkInstance: SdkInstance): Boolean =
        !sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled

    fun sha256Hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    fun generateUniqueId(): String = UUID.randomUUID().toString()

    fun jsonToMap(json: JSONObject?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        if (json == null) return map
        for (key in json.keys()) {
            map[key] = json.get(key)
        }
        return map
    }

    @JvmStatic
    fun prettyPrintJson(json: JSONObject?): String = json?.toString(4) ?: ""

    /** [json] text indented as [prettyPrintJson] does; text that is not a JSON object comes back as it is. */
    @JvmStatic
    fun prettyPrintJson(json: String): String = try {
        JSONObject(json).toString(4)
    } catch (e: org.json.JSONException) {
        json
    }

    fun isIsoDate(value: String): Boolean = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { isLenient = false }.parse(value) != null
    } catch (e: Exception) {
        false
    }

    fun runOnMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    fun getPlatformInfo(context: Context): PlatformInfo = PlatformInfo("ANDROID", getDeviceType(context).name)

    /** The app's version name and code, read from its package info. */
    fun getAppMeta(context: Context): app.data2.AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return app.data2.AppMeta(info.versionName ?: "", info.versionCode)
    }

    /** The app's version name and code on the merged config meta the device attributes read. */
    fun getAppVersionInfo(context: Context): inapp.config.ConfigChangeMeta {
        val appMeta = getAppMeta(context)
        return inapp.config.ConfigChangeMeta(1).apply {
            versionName = appMeta.versionName
            versionCode = appMeta.versionCode
        }
    }

    /** Whether the platform's status bar height resource can be read. */
    fun isResourceEnabled(context: Context): Boolean =
        context.resources.getIdentifier("status_bar_height", "dimen", "android") > 0

    /** Runs the block on the main thread; what it returns is dropped. */
    fun runOnMainThread(block: Function0<*>) {
        Handler(Looper.getMainLooper()).post { block.invoke() }
    }

    fun downloadBitmap(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    fun downloadImage(url: String): Bitmap? = downloadBitmap(url)

    fun loadBitmap(url: String): Bitmap? = downloadBitmap(url)

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isNotificationEnabled(context: Context): Boolean = areNotificationsEnabled(context)

    @JvmStatic
    fun cancelNotificationByTag(context: Context, tag: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (notification in manager.activeNotifications) {
            if (notification.tag == tag) manager.cancel(tag, notification.id)
        }
    }

    fun getBroadcastPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int = PendingIntent.FLAG_UPDATE_CURRENT,
    ): PendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags or PendingIntent.FLAG_IMMUTABLE)

    fun isWebViewAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature("android.software.webview")

    /**
     * A tel: link keeps '#' and '*' only when they are encoded.
     */
    fun encodePhoneNumber(url: String): String =
        if (url.startsWith("tel:")) url.replace("#", Uri.encode("#")).replace("*", Uri.encode("*")) else url

    fun buildUri(url: String, extras: Bundle?): Uri {
        val builder = Uri.parse(url).buildUpon()
        extras?.keySet()?.forEach { key ->
            extras.get(key)?.let { builder.appendQueryParameter(key, it.toString()) }
        }
        return builder.build()
    }

    fun getDeviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return DeviceType.TV
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) DeviceType.TABLET else DeviceType.MOBILE
    }
}
