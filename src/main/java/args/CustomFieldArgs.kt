package args

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.CustomField

/** The custom-fields sheet's argument: the section put under "custom_field". */
object CustomFieldArgs {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getCustomField(arguments: Bundle): CustomField? = arguments.getParcelable("custom_field", CustomField::class.java)
}
