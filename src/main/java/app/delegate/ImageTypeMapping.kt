package app.delegate

import android.os.Bundle
import bundles.BundleUtils
import com.bumptech.glide.d_2
import kotlin.collections.w_2
import state.StateProvider
import state.StateRegistry

/**
 * With type 0, the FolderInfo delegate's instance state is saved. With type 1, a set of class
 * names is saved under "classes_to_restore".
 */
class ImageTypeMapping : StateProvider {
    private val target: Any
    private val type: Int

    constructor(delegate: FolderInfo) {
        type = 0
        target = delegate
    }

    constructor(registry: StateRegistry) : super() {
        this.type = 1
        this.target = LinkedHashSet<String>()
        // The provider registers itself during construction, so saveState can be called as soon as
        // this constructor returns.
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (type) {
            0 -> {
                val bundle = Bundle()
                (target as FolderInfo).delegate.onSaveInstanceState(bundle)
                return bundle
            }

            else -> {
                w_2.c()
                val bundle = BundleUtils.createBundle(*emptyArray<Pair<String, Any?>>())
                d_2.h("classes_to_restore", bundle, (target as LinkedHashSet<String>).toList())
                return bundle
            }
        }
    }

}
