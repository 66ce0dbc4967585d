package app.device

import android.os.Build

/** Checks that the platform gives a device manufacturer before callers read it. */
object ManufacturerChecker {
    @JvmStatic
    fun checkManufacturer() {
        if (Build.MANUFACTURER == null) {
            throw NullPointerException("Build.MANUFACTURER must not be null")
        }
    }

    /** The name the crash-meta builder calls before it reads the manufacturer. */
    @JvmStatic
    fun prepare() = checkManufacturer()
}
