package app.tags

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Job

/**
 * The image request bound to a view: [loader] runs [request] again when the view is attached; on
 * detach [job] is cancelled and this and [target] stop observing [lifecycle].
 */
internal class AttachedRequest(
    val loader: ImageLoader,
    val request: ImageRequest,
    val target: LifecycleObserver?,
    val lifecycle: Lifecycle,
    val job: Job,
) : DefaultLifecycleObserver
