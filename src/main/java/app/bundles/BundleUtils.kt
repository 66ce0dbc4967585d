package app.bundles

import android.os.Bundle

/** Builds fragment arguments from key-value pairs. */
object BundleUtils {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
