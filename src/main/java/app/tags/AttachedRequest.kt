package app.tags

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Job

/**
 * The request a view's ViewAttachTracker runs again when the view is attached: the loader and
 * request to enqueue, the lifecycle it observes, the job to cancel on detach and the target
 * observer (absent when the target does not observe the lifecycle).
 */
internal class AttachedRequest(
    val loader: ImageLoader,
    val request: ImageRequest,
    val target: LifecycleObserver?,
    val lifecycle: Lifecycle,
    val job: Job,
) : DefaultLifecycleObserver
