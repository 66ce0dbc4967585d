/*
 * Shows the product's images in a sheet with three views kept in step: a paging slider, a snapping
 * image list and a thumbnail strip. Images come from the activity-shared ProductDetailsViewModel
 * through productImages, and each list is handed to a SliderUpdateHandler. A slider page change
 * selects the matching thumbnail, and scrolls the image list only while isZoomEnabled holds.
 * Scrolling the image list selects the thumbnail of whichever image it snaps to. All wiring
 * happens once in onFirstViewCreated and only when a binding exists.
 */
package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

import app.callbacks.PageChangedCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ImageSliderBinding
import app.productimages.thumbnails.ProductImageAdapter
import app.productimages.thumbnails.ThumbnailsAdapter
import app.productimages.thumbnails.SheetCallback
import app.productimages.thumbnails.SliderUpdateHandler
import javax.inject.Inject
import app.util4.setClickAction

@AndroidEntryPoint
class ImageSliderZoomSheetFragment :
    Hilt_ImageSliderZoomSheetFragment<ImageSliderBinding, ProductDetailsViewModel>() {
    @Inject
    lateinit var appData: AppData

    /**
     * Read when the images arrive, not at creation. Throws if the sheet has no arguments, and a
     * missing key reads as 0.
     */
    val lazyThumbnailSize = lazy { requireArguments().getInt("thumbnailSize") }
    val lazyZoomSize = lazy { requireArguments().getInt("zoomSize") }
    override val viewModel: ProductDetailsViewModel by activityViewModels()
    lateinit var thumbnailsAdapter: ThumbnailsAdapter
    /**
     * Set false by each image load and each thumbnail tap. While false, slider page changes update
     * the thumbnails but don't scroll the zoom list.
     */
    var isZoomEnabled = true
    val imageAdapter = ProductImageAdapter()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onFirstViewCreated() {
        setDialogHeightOrDefault(0)
        // Falls back to white when the app has no color configured
        val color = appData.appColor?.toInt() ?: 0xFFFFFFFF.toInt()
        thumbnailsAdapter = ThumbnailsAdapter(color)

        // With no binding, setup stops here and nothing is wired. Inside the block, `this` is the
        // binding, which the handlers below receive as their second argument.
        with(binding ?: return) {
            val productImagesRecycler = imagesRecycler

            btnClose.setClickAction { dismiss() }

            thumbnailsRecycler.adapter = thumbnailsAdapter
            thumbnailsAdapter.listener = SliderUpdateHandler(this@ImageSliderZoomSheetFragment, this, 0)

            val linearSnapHelper = LinearSnapHelper()
            // The snap helper makes the list settle on one image, so the scroll listener can read
            // a single current position from the snapped view.
            linearSnapHelper.attachToRecyclerView(productImagesRecycler)
            productImagesRecycler.adapter = imageAdapter
            productImagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dX: Int, dY: Int) {
                    // There is no snap view while the list has no laid-out children, and then the
                    // selection is left unchanged. Otherwise the snapped child's adapter position
                    // becomes the selected thumbnail, so snapping to the third image selects 2.
                    val view = linearSnapHelper.findSnapView(rv.layoutManager) ?: return
                    val position = rv.getChildAdapterPosition(view)
                    thumbnailsAdapter.selectedPosition = position
                }
            })
            imageAdapter.clickHandler = SheetCallback(this@ImageSliderZoomSheetFragment, 0)

            // The second callback value is ignored. Only the page index drives the thumbnail and
            // the zoom list.
            imageSlider.onPageChangedListener = PageChangedCallback(this@ImageSliderZoomSheetFragment, this) { position, _ ->
                thumbnailsAdapter.selectedPosition = position
                if (isZoomEnabled) productImagesRecycler.scrollToPosition(position)
            }

            // The observer is tied to the view's lifecycle. The flag is cleared only after the
            // handler has run, so from then on slider page changes move the thumbnails without
            // scrolling the zoom list.
            viewModel.productImages.observe(viewLifecycleOwner) { images ->
                SliderUpdateHandler(this@ImageSliderZoomSheetFragment, this, 1).invoke(images)
                isZoomEnabled = false
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ImageSliderBinding {
        return ImageSliderBinding.inflate(inflater, parent, false)
    }
}
