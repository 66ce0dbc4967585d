package app.util

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.DeepLinking

/** API 33's class-checked read of the deep link a fragment result carries under "deep_linking". */
@RequiresApi(33)
object ParcelableApi33 {
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle): DeepLinking? = bundle.getParcelable("deep_linking", DeepLinking::class.java)
}
