/*
 * Row holder for an image item with optional callbacks set by its owner: a video player that takes
 * a URL and an image type, and an image loader. ProductImageClickHandler calls the video player.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.lambdas4.SwitchLambda
import app.ui.binding.ItemImageBinding
import app.home.viewholders.SectionFlagProvider as ViewModelInitializer
import com.elmerio.models.BaseProduct

internal class ImageViewHolder(
    val binding: ItemImageBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    var videoPlayer: ((String, BaseProduct.ImageType) -> Unit)? = null
    var imageLoader: SwitchLambda? = null
    val cachedValue = lazy(ViewModelInitializer(29))
}
