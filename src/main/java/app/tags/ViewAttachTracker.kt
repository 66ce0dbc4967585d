package app.tags

import android.os.Looper
import android.view.View
import kotlinx.coroutines.Job as JobHandle
import image.ViewTarget

/**
 * A listener for a View's attached/detached from window callbacks
 * that creates and caches a [ViewTarget] for the view.
 */
internal class ViewAttachTracker(private val view: View?) : View.OnAttachStateChangeListener {
    private var target: ViewTarget? = null
    var job: JobHandle? = null
    var attachInfo: AttachedRequest? = null
    private var attached = false

    @Synchronized
    fun getTarget(): ViewTarget {
        val target = target

        // The cached target is reused only on the main thread after an attach; clearing the flag
        // means the next call builds a new one.
        if (target != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            // Consume the ViewTarget if it's attached.
            attached = false
            return target
        }

        // Any pending job is cancelled before a fresh target replaces the cached one.
        job?.cancel(null)
        job = null

        return ViewTarget(view).also { this.target = it }
    }

    override fun onViewAttachedToWindow(view: View) {
        // Does nothing until attachInfo is set.
        val attachInfo = attachInfo ?: return

        // Let the next getTarget() call reuse the cached target.
        attached = true
        attachInfo.loader.enqueue(attachInfo.request)
    }

    override fun onViewDetachedFromWindow(view: View) {
        val attachInfo = attachInfo ?: return

        val lifecycle = attachInfo.lifecycle
        // Detaching cancels the request's job and removes both observers from its lifecycle.
        attachInfo.job.cancel(null)
        attachInfo.target?.also { lifecycle.removeObserver(it) }
        lifecycle.removeObserver(attachInfo)
    }
}
