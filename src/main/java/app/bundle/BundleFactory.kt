package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds fragment arguments from key-value pairs. */
object BundleFactory {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
