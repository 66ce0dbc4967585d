/*
 * Supplies saved state in one of two modes chosen by the constructor and recorded in type, which
 * saveState reads back. Mode 0 lets an activity's delegate write into a fresh Bundle; mode 1
 * registers itself with the registry and saves a set of class names.
 */
package app.delegate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry

class ImageTypeMapping : SavedStateRegistry.SavedStateProvider {
    private val target: Any
    private val type: Int

    constructor(delegate: AppCompatActivity) {
        type = 0
        target = delegate
    }

    constructor(registry: SavedStateRegistry) : super() {
        this.type = 1
        this.target = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (type) {
            0 -> {
                val bundle = Bundle()
                (target as AppCompatActivity).delegate.onSaveInstanceState(bundle)
                return bundle
            }

            else -> {
                val bundle = Bundle()
                // LinkedHashSet keeps insertion order, so the saved list has names in the order
                // they were added.
                bundle.putStringArrayList("classes_to_restore", ArrayList((target as LinkedHashSet<String>).toList()))
                return bundle
            }
        }
    }

}
