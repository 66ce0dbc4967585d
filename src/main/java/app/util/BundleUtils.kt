package app.util

import android.os.Bundle
import androidx.annotation.RequiresApi
import app.callbacks3.BaseEvent

/** API 33's class-checked read of the event a fragment result carries under "action". */
@RequiresApi(33)
object BundleUtils {
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle): BaseEvent? = bundle.getParcelable("action", BaseEvent::class.java)
}
