package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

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
import javax.inject.Inject
import app.util4.setClickAction

@AndroidEntryPoint
class ImageSliderZoomSheetFragment :
    Hilt_ImageSliderZoomSheetFragment<ImageSliderBinding, ProductDetailsViewModel>() {
    @Inject
    lateinit var appData: AppData

    /**
     * Read on the first thumbnail tap, not at creation. Throws if the sheet has no arguments, and
     * a missing key reads as 0.
     */
    private val lazyThumbnailSize = lazy { requireArguments().getInt("thumbnailSize") }
    private val lazyZoomSize = lazy { requireArguments().getInt("zoomSize") }
    override val viewModel: ProductDetailsViewModel by activityViewModels()
    lateinit var thumbnailsAdapter: ThumbnailsAdapter
    /**
     * Stays false from each image load until a thumbnail is tapped. While false, slider page
     * changes update the thumbnails but don't scroll the zoom list.
     */
    var isZoomEnabled = true
    private val imageAdapter = ProductImageAdapter()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onFirstViewCreated() {
        setDialogHeightOrDefault(0)
        // Falls back to white when the app has no color configured
        val color = appData.appColor?.toInt() ?: 0xFFFFFF
        thumbnailsAdapter = ThumbnailsAdapter(color)

        // Without a binding, no listeners or observers are set up.
        with(binding ?: return) {
            val productImagesRecycler = imagesRecycler

            btnClose.setClickAction { dismiss() }

            thumbnailsRecycler.adapter = thumbnailsAdapter
            thumbnailsAdapter.listener = { image ->
                val thumbSize = lazyThumbnailSize.value
                val zoomSize = lazyZoomSize.value
                imageSlider.updateImageSize(image, thumbSize, zoomSize)
                imageSlider.goToSlider(image.position)
                isZoomEnabled = true
            }

            val linearSnapHelper = LinearSnapHelper()
            linearSnapHelper.attachToRecyclerView(productImagesRecycler)
            productImagesRecycler.adapter = imageAdapter
            productImagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dX: Int, dY: Int) {
                    // Nothing is selected when no view is snapped, such as when the list is empty.
                    val view = linearSnapHelper.findSnapView(rv.layoutManager) ?: return
                    val position = rv.getChildAdapterPosition(view)
                    thumbnailsAdapter.setSelectedPosition(position)
                }
            })
            // Tapping a zoomed image closes the sheet.
            imageAdapter.onItemClick = { dismiss() }

            imageSlider.onPageChangedListener = { position, _ ->
                thumbnailsAdapter.setSelectedPosition(position)
                if (isZoomEnabled) productImagesRecycler.scrollToPosition(position)
            }

            viewModel.productImages.observe(viewLifecycleOwner) { images ->
                imageAdapter.setItems(images)
                thumbnailsAdapter.setItems(images)
                // A fresh image list stops slider page changes from moving the zoom list until a
                // thumbnail is tapped.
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
