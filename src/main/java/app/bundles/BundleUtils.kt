package app.bundles

import android.os.Bundle
import org.json.JSONObject

/** Builds fragment arguments from key-value pairs. */
object BundleUtils {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The bundle's entries as one JSON object's text, each value as JSON wraps it. */
    fun toJsonString(bundle: Bundle): String {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            json.put(key, JSONObject.wrap(bundle.get(key)))
        }
        return json.toString()
    }

    /** The brand screen's "brand" argument, read the API 33 way. */
    @JvmStatic
    fun getBrand(arguments: Bundle): android.os.Parcelable? =
        arguments.getParcelable("brand", android.os.Parcelable::class.java)

    /** The product sheet's "product" argument, read the API 33 way. */
    @JvmStatic
    fun getProduct(arguments: Bundle): android.os.Parcelable? = parcel.ParcelableBundleUtils.getProduct(arguments)
}
