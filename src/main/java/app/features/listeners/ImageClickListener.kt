package app.features.listeners

import android.view.View
import com.elmerio.models.ImageModel

/**
 * Clicks on an image tile: kind 0 hands the image's path to the holder's onSelected, any other
 * kind to its onDismissed. An image with no url hands on nothing.
 */
class ImageClickListener(
    private val holder: SelectableViewHolder,
    private val image: ImageModel,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = image.url ?: return
        when (kind) {
            0 -> holder.onSelected?.invoke(url)
            else -> holder.onDismissed?.invoke(url)
        }
    }
}
