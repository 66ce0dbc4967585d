/*
 * Drives the zoom sheet's sliders: kind 0 takes a thumbnail index and scrolls the main slider to
 * it, and any other kind takes a new image list and loads it into both adapters and the pager
 * indicator.
 */
package app.productimages.thumbnails

import androidx.core.view.isVisible
import app.ui.binding.ImageSliderBinding
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.BaseProduct

class SliderUpdateHandler(private val fragment: ImageSliderZoomSheetFragment, private val binding: ImageSliderBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Thumbnail chosen: scroll the slider to it
            0 -> {
                val position = p1 as Int
                // Makes ScrollListener kind 0 skip the settle this scroll causes, then re-enable
                // itself.
                fragment.isZoomEnabled = false
                binding.rvImages.smoothScrollToPosition(position)
            }

            // New image list: refresh both adapters and the indicator
            else -> {
                val thumbnailPosition = fragment.lazyThumbnailSize
                val data = p1 as ArrayList<BaseProduct.Image?>
                fragment.imageAdapter.apply {
                    lifecycle = fragment.lifecycle
                    // Both lists are cleared and refilled in place, because the adapters hold
                    // these same list objects.
                    items.clear()
                    items.addAll(data)
                    notifyDataSetChanged()
                }
                // Thumbnails are hidden for zero or one image.
                binding.rvImagesThumnails.isVisible = data.size > 1
                fragment.thumbnailsAdapter.apply {
                    images.clear()
                    images.addAll(data)
                    notifyDataSetChanged()
                }
                binding.pagerIndicator.inOrderUpdate(binding.rvImages, data.size, fragment.lazyZoomSize.value)
                // Guards a stored position beyond the new list: with position 3 and 2 images, no
                // scroll happens.
                if (thumbnailPosition.value < data.size) binding.rvImages.smoothScrollToPosition(thumbnailPosition.value)
            }
        }
    }
}
