package app.callbacks

import app.ui.binding.ImageSliderBinding
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import pager.OnPageChangedListener

/**
 * The image zoom sheet's page listener: the slider's scroll listener reads the sheet ([owner]) and
 * its binding ([payload]) back from it to sync the thumbnail strip.
 */
class PageChangedCallback(val owner: Any, val payload: Any) : OnPageChangedListener {
    override fun invoke(position: Int, pageCount: Int) {
        val fragment = owner as ImageSliderZoomSheetFragment
        fragment.thumbnailsAdapter.selectedPosition = position
        if (fragment.isZoomEnabled) (payload as ImageSliderBinding).rvImages.scrollToPosition(position)
    }
}
