/*
 * A bottom sheet for attaching images to one cart option, identified by selectedImageId, and for
 * removing them again. Images picked through the empty tile come back to pickImageLauncher and are
 * uploaded by CartViewModel.uploadOptionImage. Removing a tile calls removeOptionImage with the
 * same id. The view model answers with events: ShowLoaderEvent toggles the confirm button's
 * loading state, and CloseSheetEvent runs onConfirm and closes the sheet. The caller should set
 * selectedImageId and fill selectedImages before the views are set up, because the adapter is
 * seeded from that list once.
 */
package com.elmerio.features.store.cart.subControllers

import actions.CloseSheetEvent
import app.product.options.ImageUploadAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding as ViewBindingBase
import app.cart.holder.ViewCallbackInvoker
import cart.sheets.actions.UploadImagesCallback
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.UploadImagesBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import java.io.File
import javax.inject.Inject
import app.util4.dpToPx

@AndroidEntryPoint
class UploadImagesSheetFragment :
    Hilt_UploadImagesSheetFragment<UploadImagesBinding, CartViewModel>() {

    @Inject lateinit var languageWords:       LanguageWords
    /**
     * Every upload and removal is sent with this id, so it must be set before the sheet is shown;
     * it stays 0 until then.
     */
    var selectedImageId: Long                 = 0L
    /**
     * Runs only on a CloseSheetEvent from the view model, just before the sheet closes; the
     * confirm and cancel buttons dismiss without calling it.
     */
    var onConfirm:       ViewCallbackInvoker? = null
    var onDismiss:       ViewCallbackInvoker? = null
    @JvmField
    var cameraPhotoFile: File?                = null
    @JvmField
    var cameraPhotoPath: String?              = null

    /**
     * setupViews hands this list to the adapter once, so later changes to it are not shown unless
     * updateItems is called again.
     */
    val selectedImages: ArrayList<Any> = arrayListOf()
    @JvmField
    val imagesAdapter = ImageUploadAdapter(false)
    /**
     * Registered as a property initializer so it exists before the fragment starts. A cancelled
     * pick uploads nothing; otherwise the image uploads at once for
     * selectedImageId.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) cartViewModel.uploadOptionImage(selectedImageId, result)
    }
    /**
     * Scoped to this fragment by viewModels(), so the sheet has its own CartViewModel instance,
     * which getViewModel also returns to the base class.
     */
    val cartViewModel: CartViewModel by viewModels()

    override fun setupViews() {
        // With no binding there is no view yet, so nothing is wired.
        val binding = binding ?: return
        with(binding) {
            // Both buttons only close the sheet, because each image was already uploaded or
            // removed when it was picked or dropped; there is nothing left to commit.
            confirmButton.setOnClickListener { dismiss() }
            cancelButton.setOnClickListener { dismiss() }

            imagesRecycler.apply {
                adapter = imagesAdapter
                // The 8 dp gap is converted to pixels for the current screen density.
                addItemDecoration(SpacingItemDecoration(horizontal = 8f.dpToPx()))
            }

            // Removal goes to the view model under the same option id; the adapter's list is not
            // edited here.
            imagesAdapter.onRemoveImageModel = { image ->
                cartViewModel.removeOptionImage(selectedImageId, image)
            }

            // The empty tile opens the image picker; the picked image uploads for selectedImageId.
            imagesAdapter.onSelectImage = { UploadImagesCallback(this@UploadImagesSheetFragment, 0).invoke() }

            imagesAdapter.updateItems(selectedImages, this@UploadImagesSheetFragment.languageWords)
        }
    }

    override fun onAction(action: BaseEvent) {
        // The base class handles each event before this fragment does.
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                binding?.confirmButton?.setLoading(action.showLoader, true)
            }
            is CloseSheetEvent -> {
                // onConfirm runs before the sheet goes, and dismissAllowingStateLoss still closes
                // it if the fragment's state has already been saved.
                onConfirm?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingBase {
        // The layout is inflated without attaching to the container, and it receives languageWords
        // for its labels.
        return UploadImagesBinding.inflate(inflater, container, false)
            .apply { languageWords = this@UploadImagesSheetFragment.languageWords }
    }

    override fun getViewModel(): BaseViewModel = cartViewModel
}
