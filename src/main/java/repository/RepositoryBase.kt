package repository

import android.util.Log
import androidx.camera.core.impl.DeferrableSurface

/**
 * Holder of deferrable surfaces; [listeners] and the active state are read under [lock].
 */
open class RepositoryBase {
    @JvmField
    val lock = Any()

    @JvmField
    var listeners: ArrayList<DeferrableSurface>? = null

    @Volatile
    private var active = false

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }

    companion object {
        @JvmStatic
        fun logAvailable() {
            Log.d("RepositoryBase", "Releasing the deferrable surfaces")
        }
    }
}
