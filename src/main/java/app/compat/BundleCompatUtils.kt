package app.compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.BaseProduct

/** Typed reads of the option sheet's arguments. */
object BundleCompatUtils {
    /** The product the sheet was opened for ("product_details"), through the typed read of API 33. */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getParcelableCompat(bundle: Bundle): Any? = bundle.getParcelable("product_details", BaseProduct::class.java)
}
