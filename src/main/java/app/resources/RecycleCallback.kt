package app.resources

import android.os.Handler
import android.os.Message

/**
 * Handler callback of the resource recycler (kind 0): message 1 carries a resource that is
 * recycled on the handler's thread.
 */
class RecycleCallback(val kind: Int) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        if (message.what == 1) {
            (message.obj as RecyclableResource).recycle()
            return true
        }
        return false
    }
}
