package app.binding.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** Device, permission and list helpers that the screens, the DI and the messaging views call statically. */
object DeviceUtils {

    /** The file of the preferences store [name] (the app's DataStore). */
    @JvmStatic
    fun dataStoreFile(context: Context, name: String): File = context.preferencesDataStoreFile(name)

    /** Whether the app may post notifications: granted, or not asked for before Android 13. */
    @JvmStatic
    fun isNotificationAllowed(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** Whether Huawei Mobile Services (HMS Core) is installed. */
    @JvmStatic
    fun isHmsAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.huawei.hwid", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** A Huawei device with HMS: the screens use Huawei's map and scanner on it. */
    @JvmStatic
    fun isHuaweiDevice(context: Context): Boolean =
        Build.MANUFACTURER.equals("huawei", ignoreCase = true) && isHmsAvailable(context)

    @JvmStatic
    fun isHuawei(context: Context): Boolean = isHuaweiDevice(context)

    /** The application-wide context of [context], the one the device helpers keep. */
    @JvmStatic
    fun forContext(context: Context): Context = context.applicationContext

    @JvmStatic
    fun copyList(items: List<*>?): ArrayList<Any?> = if (items == null) ArrayList() else ArrayList(items)

    @JvmStatic
    fun isEmpty(items: List<*>?): Boolean = items.isNullOrEmpty()
}

/** Whether Huawei Mobile Services are installed on this device ([DeviceUtils.isHmsAvailable]). */
fun Context.isHmsAvailable(): Boolean = DeviceUtils.isHmsAvailable(this)
