package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/** The language sheet's argument list through the class-checked Bundle getter of API 33. */
@RequiresApi(33)
object LanguageBundleUtils {
    @JvmStatic
    fun getLanguageList(arguments: Bundle): ArrayList<Parcelable>? =
        arguments.getParcelableArrayList("language_list", Parcelable::class.java)
}
