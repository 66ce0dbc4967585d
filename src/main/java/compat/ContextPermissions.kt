package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** AndroidX's permission check, under the name the merged adapter calls. */
object ContextPermissions {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
