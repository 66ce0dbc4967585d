package app.emoji

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * Builds the edit text's editables so that the layout's change watcher (`watcherClass`, when
 * found) is told of emoji spans. One factory serves every holder.
 */
class WatchingEditableFactory : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val watcher = watcherClass ?: return super.newEditable(source)
        return SpannableBuilder.create(watcher, source)
    }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: Editable.Factory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
