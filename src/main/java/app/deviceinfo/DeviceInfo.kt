package app.deviceinfo

import android.os.Build

/**
 * Device related Information
 * This class contains all the info which can be collected from any android Device
 * */
internal data class DeviceInfo(
    val osVersion: String = Build.VERSION.RELEASE,
    val osApiLevel: Int,
    val name: String = Build.DEVICE,
    val model: String = Build.MODEL,
    val product: String = Build.PRODUCT,
    val manufacturer: String = Build.MANUFACTURER,
    val carrier: String? = null,
    val densityDpi: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val gaid: String? = null,
    val isLimitedAdTracking: Int? = null,
    val androidId: String? = null,
)
