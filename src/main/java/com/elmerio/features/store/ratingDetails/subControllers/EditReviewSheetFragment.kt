/*
 * Shows a sheet for editing one review of an order (the store, the shipping or a single product)
 * and sends it through the sheet's view model. Arguments are read lazily on first use.
 * onFirstViewCreated picks the layout part from the review type (partOne for a product, partTwo
 * for store and shipping), fills it from the passed OrderDetailsRating and wires the submit
 * button. submitReview builds a TempReview, keeps it in reviewBinding and calls getSubmitResult;
 * the view model's events come back through onAction, where OnUpdateReviewSuccess hands that same
 * TempReview to onSubmitCallback. For products, files given to uploadSelectedFiles are
 * size-checked and uploaded, and OnUploadImageSuccess merges the returned paths into the product's
 * feedback, with the upload controls hidden once exactly three images are held.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import app.ratings.adapter.ReviewImageAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ReviewSheetBinding
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.LegacyProduct
import com.elmerio.models.OrderDetailsRating
import com.elmerio.views.CustomToast
import dagger.hilt.android.AndroidEntryPoint
import editreview.RatedStep
import editreview.TempReview
import app.flow2.CompletionEvent
import app.flow2.OnCompleteStepSuccess
import app.flow2.OnUpdateReviewSuccess
import app.flow2.OnUploadImageSuccess
import editreview.ImagePickListener
import app.util4.FragmentLoader
import icons.IconFontType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util4.PermissionAndFileUtils as FileUtilities
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader as SettingsManager
import app.util4.applyRatingStyle
import app.util4.getBrandColor
import app.util4.toPixels as dimensionToPixels
import app.util4.isArabicLocale
import app.util4.setCornerRadii
import app.ui.ToastType

/**
 * Bottom sheet whose binding and view model types are fixed by its generated base; both result
 * callbacks are optional, and when one is unset the matching event does nothing here.
 */
@AndroidEntryPoint
class EditReviewSheetFragment : Hilt_EditReviewSheetFragment<ReviewSheetBinding, RatingDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var mediaHelper: FileUtilities

    @Inject
    lateinit var settingsManager: SettingsManager

    /** The language schema (its text direction aligns the rating bar). */
    @Inject
    lateinit var languageDataStore: app.userstore.SchemaRepository

    /**
     * Starts as an empty TempReview and is replaced by each submitReview, so a success event that
     * arrives before any submit passes the default to onSubmitCallback.
     */
    private var reviewBinding = TempReview()
    internal val imageAdapter = ReviewImageAdapter()
    var onSubmitCallback: ((TempReview) -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    /**
     * Set when the user taps an image in the list and cleared by the upload action;
     * OnUploadImageSuccess replaces this path's entry when it is set and appends otherwise.
     */
    var selectedImagePath: String? = null

    /**
     * False when the arguments or the flag are absent.
     */
    val storeSection = lazy {
        arguments?.getBoolean(IS_RATING_FOR_STORE, false) ?: false
    }

    /**
     * The sheet's own view model, as the delete sheet's: its events (each taken by one observer)
     * reach the sheet, not the rating screen, which gets the result through onSubmitCallback.
     */
    private val ratingViewModel: RatingDetailsViewModel by viewModels()

    val shippingSection       = lazy { arguments?.getBoolean(IS_RATING_FOR_SHIPPING, false) ?: false }
    private val editModeLazy          = lazy { arguments?.getBoolean(IS_EDIT_MODE_VALUE, false) ?: false }
    private val uploadEnabledLazy     = lazy { arguments?.getBoolean(IS_UPLOAD_IMAGE_ENABLED, false) ?: false }
    /**
     * The cast to a non-null type throws if the product argument is missing, so the sheet must not
     * reach a product path without it.
     */
    private val productLazy           = lazy { arguments?.getParcelable(PRODUCT_VALUE, LegacyProduct::class.java) as BaseProduct }
    /**
     * A missing or non-RatedStep value falls back to RatedStore.
     */
    private val reviewTypeLazy        = lazy { arguments?.getSerializable(REVIEW_TYPE) as? RatedStep ?: RatedStep.RatedStore }
    /**
     * Read in onFirstViewCreated for every review type, so a missing rating argument fails there
     * with IllegalArgumentException.
     */
    private val ratingLazy            = lazy { requireNotNull(arguments?.getParcelable(RATING_MODEL, OrderDetailsRating::class.java)) }

    // One more image fits: a single pick; two or three: a pick of up to that many. Each result goes
    // to ImagePickListener (kind 0 one Uri, the others a list).
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { ImagePickListener(this, 0).onActivityResult(it) }
    private val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { ImagePickListener(this, 1).onActivityResult(it) }
    /**
     * Despite the name, this opens the same visual media picker, allowing up to three items.
     */
    private val captureImageLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { ImagePickListener(this, 2).onActivityResult(it) }

    /* The pickers under the names the sheet's click listener launches them by (by the images still free). */
    val galleryLauncher get() = pickMediaLauncher
    val cameraLauncher get() = pickImagesLauncher
    val fileLauncher get() = captureImageLauncher

    /** The order the review belongs to ("arg_order_id"). */
    val orderIdLazy = lazy { arguments?.getLong(ORDER_ID) ?: 0L }

    /** Copies picked images into files the sheet uploads. */
    val mediaLoader = lazy { FragmentLoader(this) }

    /** The order's rating as passed to the sheet. */
    val rating2: OrderDetailsRating get() = rating
    /** The system photo picker, opened when the user adds an image to the review. */
    val imagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { }

    /**
     * Backed by the "arg_add_rating" flag; when it is true the titles use the "add" word and the
     * comment box takes focus.
     */
    val isEditMode:       Boolean      get() = editModeLazy.value
    val reviewType:       RatedStep get() = reviewTypeLazy.value
    private val uploadEnabled:    Boolean      get() = uploadEnabledLazy.value
    val product:          BaseProduct  get() = productLazy.value
    private val rating:           OrderDetailsRating  get() = ratingLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ReviewSheetBinding.inflate(inflater, container, false).also { it.languageWords = languageWords }

    override fun getViewModel(): RatingDetailsViewModel = ratingViewModel

    /**
     * Runs once the view exists: both parts start with partTwo shown, and only the product path
     * swaps them afterwards.
     */
    override fun onFirstViewCreated() {
        applyShowListener()
        binding?.progressBar?.setProgressColor(getBrandColor())
        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.partOne?.root?.visibility = View.GONE
        binding?.partTwo?.root?.visibility = View.VISIBLE
        when (reviewType) {
            RatedStep.RatedStore    -> bindRatingData(rating, true)
            RatedStep.RatedShipping -> bindRatingData(rating, false)
            RatedStep.RatedProduct ->
                bindProductReviewSection(rating, product)
        }
        // Reads the rating from whichever part the review type shows, since only that part's bar
        // was filled.
        binding?.submitButton?.setOnClickListener {
            val currentRating = if (reviewType == RatedStep.RatedProduct) {
                binding?.partOne?.ratingBar?.rating
            } else {
                binding?.partTwo?.ratingBar?.rating
            }
            // When the binding is gone, the rating is null rather than 0f, so submitReview runs
            // and reads 0f and empty fields.
            if (currentRating == 0f) showRatingError(reviewType) else submitReview()
        }
    }

    /**
     * Fills partOne for the product whose id matches the product argument. When no product in the
     * rating matches, the model is null and the image section is skipped.
     */
    private fun bindProductReviewSection(rating: OrderDetailsRating, product: BaseProduct) {
        binding?.apply {
            setRating(rating)
            val words = this@EditReviewSheetFragment.languageWords
            // Builds, for example, "add rate item" from three localized words; which first word
            // appears depends on isEditMode.
            title.text = "${if (isEditMode) words.common.elements["add"] else words.common.elements["edit"]}" +
                    " ${words.pages.rating["rate"]} ${words.pages.cart["item"]}"

            val targetModel = rating.products?.firstOrNull { it.product?.id == product.id }

            partOne.apply {
                setModel(targetModel)
                productName.text = product.name
                // The comparison is also true when the model or its feedback is null (null != 0f),
                // so the comment box is then set from a null content.
                if (model?.feedback?.rating != 0f) {
                    comment.setText(model?.feedback?.content)
                }
                collapseIcon.visibility = View.GONE

                // Styles the expression view from the stored rating first (0 when there is none);
                // the listener below restyles it as the user drags.
                applyRatingStyle(model?.feedback?.rating ?: 0f, expressionView, words)
                val cornerRadius = dimensionToPixels(8f, DimensionUnit.DP)
                productImage.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)

                ratingBar.setGravity(if (isArabicLocale()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left)
                // The bar keeps its default value when there is no feedback.
                model?.feedback?.let { ratingBar.rating = it.rating ?: 0f }

                ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                    applyRatingStyle(value, expressionView, words)
                }

                model?.let { productModel ->

                    binding?.partOne?.let { part ->

                        val show = uploadEnabled

                        part.uploadLayout.visibility =

                            if (show) View.VISIBLE else View.GONE

                        // Leaves only this let block, so the comment, hint and focus setup below
                        // still run when uploads are off.
                        if (!show) return@let



                        part.addImageText.text =

                            words.mobileApp.strings["add_image"]



                        // Clearing the selection makes the next OnUploadImageSuccess append new
                        // images instead of replacing one.
                        part.imageCard.actionView.setOnClickListener { selectedImagePath = null }

                        part.imageCard.actionView.setIconFontType(IconFontType.REMIX_ICONS)

                        part.imageCard.actionView.setTitle(words.common.uploader["upload"])

                        part.imageCard.actionView.setIcon("\uf249")

                        part.imageCard.actionView.setIconColor(getBrandColor())



                        part.imageCard.titleView.text =

                            words.common.elements["select"]



                        // Each "!!" throws if the language words lack that key; the placeholders
                        // are filled in, e.g. ":count" becomes "3", the stated maximum that
                        // updateUploadVisibility enforces.
                        part.hint.text =

                            words.common.messages["maximum_images"]!!.replace(":count", "3") +

                                    "\n" +

                                    words.common.messages["allowed_images"]!!.replace(":types", "jpg , jpeg , png") +

                                    "\n" +

                                    words.common.messages["right_size_image"]!!.replace(":size", "263*350")



                        // Setup RecyclerView

                        part.imageList.apply {

                            // The list stays hidden until there is at least one image;
                            // OnUploadImageSuccess shows it later.
                            visibility = if (!productModel.feedback?.images.isNullOrEmpty()) View.VISIBLE else View.GONE

                            adapter = imageAdapter

                        }



                        // With three images the add controls hide at once; a null count (no
                        // feedback) leaves them shown.
                        updateUploadVisibility(productModel.feedback?.images?.size)



                        imageAdapter.submitImages(

                            productModel.feedback?.images ?: arrayListOf(),

                            words

                        )



                        imageAdapter.onSelectImage = { image ->

                            selectedImagePath = image

                        }



                        // Removes from the feedback's own list, so a later submitReview sends the
                        // reduced list, then refreshes the adapter and the controls for the new
                        // count.
                        imageAdapter.onRemoveImage = { image ->

                            productModel.feedback?.images?.remove(image)

                            imageAdapter.submitImages(productModel.feedback?.images ?: arrayListOf(), words)

                            updateUploadVisibility(productModel.feedback?.images?.size)

                        }

                    }

                }



                if (model?.feedback?.rating != 0f) {
                    if (model?.feedback?.content != null) {
                        comment.setText(model?.feedback?.content)
                    }
                }

                // Tells the user the comment needs at least 4 characters, the same threshold
                // showRatingError checks.
                reviewHint.text =
                    "${words.pages.rating["write_product_rate"]}" +
                            " ${words.common.errors["not_less_than_chars"]!!.replace(":chars", "4")}"
                if (isEditMode) {
                    // Posted to the main looper 500 ms later, so focus is requested after the
                    // current pass rather than during binding.
                    Handler(Looper.getMainLooper()).postDelayed({ comment.requestFocus() }, 500L)
                }
            }
        }
        // Swaps the parts that onFirstViewCreated set, so the product layout is the one on screen.
        binding?.partOne?.root?.visibility = View.VISIBLE
        binding?.partTwo?.root?.visibility = View.GONE
    }

    /**
     * Drops every file larger than the store's upload limit, reports the drop with one error, and
     * uploads what is left. The list is changed in place.
     */
    fun uploadSelectedFiles(selectedFiles: ArrayList<File>) {
        var showLargeSizeError = false
        val iterator = selectedFiles.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            val fileSizeKb = file.length().toDouble() / 1024
            // The limit is in KB. A 512000-byte file is 500 KB, which is removed under a 400 KB
            // limit. With no settings the limit is 0, so any non-empty file is removed.
            val maxSizeKb = settingsManager.settingsModel?.store?.storeSettings?.uploadSize ?: 0
            if (fileSizeKb > maxSizeKb) {
                // Removing through the iterator keeps the loop valid while the list shrinks.
                iterator.remove()
                showLargeSizeError = true
            }
        }
        if (showLargeSizeError) {
            // One message covers any number of rejected files.
            dispatchAction(ShowErrorMessageEvent(ApplicationError(languageWords.common.uploader["too_large"])))
        }
        // Nothing is uploaded, and the label stays hidden, when every file was rejected.
        if (selectedFiles.isNotEmpty()) {
            getViewModel().uploadFiles(selectedFiles)
            binding?.uploadLabel?.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the existing feedback id for the review type; the id is 0 when there is no feedback
     * yet.
     */
    fun submitReview() {
        val reviewId = when (reviewType) {
            RatedStep.RatedStore    -> rating.store?.feedback?.id
            RatedStep.RatedShipping -> rating.shipping?.feedback?.id
            RatedStep.RatedProduct ->
                rating.products?.firstOrNull { it.product?.id == product.id }?.feedback?.id
        }

        // The built review is kept in a field so that OnUpdateReviewSuccess can pass these same
        // values to onSubmitCallback.
        reviewBinding = when (reviewType) {
            RatedStep.RatedProduct -> {
                // Strips quote characters from both ends of each stored path, so "\"a.jpg\""
                // becomes "a.jpg" before it is sent.
                val map = rating.products?.firstOrNull {
                    it.product?.id == product.id
                }?.feedback?.images?.map { it.trim('\"') } as ArrayList<String>?

                TempReview(
                    binding?.partOne?.ratingBar?.rating ?: 0f,
                    binding?.partOne?.comment?.text?.toString() ?: "",
                    map ?: arrayListOf(),
                    reviewId ?: 0L
                )
            }
            else -> TempReview(
                rating = binding?.partTwo?.ratingBar?.rating ?: 0f,
                content = binding?.partTwo?.comment?.text?.toString() ?: "",
                id = reviewId ?: 0L
            )
        }

        // The outcome arrives later through onAction as OnUpdateReviewSuccess, which forwards
        // reviewBinding.
        getViewModel().getSubmitResult(
            reviewBinding.id, reviewBinding.rating,
            reviewBinding.content, reviewBinding.images
        )
    }

    /**
     * Shows at most one danger toast, chosen by the review type. For store and shipping, only a
     * zero rating produces a message.
     */
    fun showRatingError(reviewType: RatedStep) {
        when (reviewType) {
            RatedStep.RatedProduct ->
                if (binding?.partOne?.ratingBar?.rating == 0f)
                    showToast(
                        childFragmentManager,
                        languageWords.pages.rating["rate_product_stars"]!!
                            .replace("(:item)", languageWords.pages.rating["products"]!!)
                    )
                else if ((binding?.partOne?.comment?.text?.length ?: 0) < 4)
                    // Shown when the product rating is non-zero but the comment has fewer than 4
                    // characters; a missing comment counts as 0.
                    showToast(
                        childFragmentManager,
                        "${languageWords.pages.rating["write_product_rate"]}" +
                                " ${languageWords.common.errors["not_less_than_chars"]!!.replace(":chars", "4")}"
                    )

            RatedStep.RatedShipping ->
                if (binding?.partTwo?.ratingBar?.rating == 0f)
                    showToast(
                        childFragmentManager,
                        languageWords.pages.rating["rate_shipping_stars"]!!
                    )
            RatedStep.RatedStore ->
                if (binding?.partTwo?.ratingBar?.rating == 0f)
                    showToast(
                        childFragmentManager,
                        languageWords.pages.rating["rate_store_stars"]!!
                    )
        }
    }
    /**
     * Shows a CustomToast dialog of the DANGER type in the given manager under the
     * "MessagesDialog" tag, with the text passed in its arguments.
     */
    private fun showToast(
        fragmentManager: FragmentManager,
        message: String
    ) {
        CustomToast().apply {
            arguments = Bundle().apply {
                putString("message", message)
                putSerializable("type", ToastType.DANGER)
            }
        }.show(fragmentManager, "MessagesDialog")
    }

    /**
     * Fills partTwo for the store when isStore is true, and for shipping otherwise.
     */
    private fun bindRatingData(rating: OrderDetailsRating, isStore: Boolean) {
        binding?.apply {

            setRating(rating)
            // Sets the binding variable that the layout uses to tell the store case from the
            // shipping case.
            this.isStore = isStore
            val words = this@EditReviewSheetFragment.languageWords

            title.text =
                "${if (isEditMode) words.common.elements["add"] else words.common.elements["edit"]}" +
                        " ${words.pages.rating["rate"]} ${(if (isStore) words.pages.rating["store"] else words.pages.rating["shipping"])}"
            binding?.let { sheet ->
                lifecycleScope.launch {
                    // Restyles the expression view each time the user changes the rating.
                    sheet.partTwo.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                        applyRatingStyle(value, sheet.partTwo.expressionView, words)
                    }
                }
            }
            partTwo.apply {

                reviewHint.text =
                    "${if (reviewType == RatedStep.RatedStore) words.pages.rating["write_store_rate"] else words.pages.rating["write_shipping_rate"]}" +
                            " ${words.common.errors["not_less_than_chars"]!!.replace(":chars", "4")}"
                // In edit mode only focus is set, so the expression view stays unstyled until the
                // rating changes. Otherwise it is styled from the stored store or shipping rating,
                // or 0.
                if (isEditMode) {
                    Handler(Looper.getMainLooper()).postDelayed({ comment.requestFocus() }, 500L)
                } else {
                    binding?.partTwo?.let {
                        applyRatingStyle((if (isStore) rating.store?.feedback?.rating else rating.shipping?.feedback?.rating) ?: 0f, it.expressionView, words)
                    }
                }
            }
        }
    }
    /**
     * The base class handles the event first; this fragment then reacts only to the types below
     * and ignores the rest.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is ShowLoaderEvent ->
                binding?.submitButton?.setLoading(action.showLoader, true)

            is OnUpdateReviewSuccess ->
                onSubmitCallback?.invoke(reviewBinding)

            is OnCompleteStepSuccess ->
                onCancelCallback?.invoke()

            is OnUploadImageSuccess -> {
                binding?.uploadLabel?.visibility = View.GONE
                // Looks the product up in the binding's rating data, so the merge below changes
                // the bound model that the layout shows.
                val productModel = binding?.ratingData?.products?.firstOrNull {
                    it.product?.id == product.id
                }
                productModel?.let {
                    // Creates empty feedback for a product that has not been reviewed yet, so the
                    // merge below has something to write into.
                    if (it.feedback == null) {
                        it.feedback = OrderDetailsRating.Feedback()
                    }
                    val imagePath = selectedImagePath
                    if (imagePath != null) {
                        // Only the first uploaded path replaces the selected one. When the
                        // selected path is not in the list, this upload changes nothing.
                        val index = it.feedback?.images?.indexOf(imagePath) ?: -1
                        if (index != -1 && !it.feedback?.images.isNullOrEmpty()) {
                            it.feedback?.images?.set(index, action.imageList[0])
                        }
                    } else {
                        // With no image selected, every uploaded path is appended in the order
                        // returned.
                        it.feedback?.images?.addAll(action.imageList)
                    }
                    // Rebinds every binding expression so the layout reflects the changed model.
                    binding?.invalidateAll()
                    it.feedback?.images?.let { images ->
                        imageAdapter.submitImages(images, languageWords)
                        binding?.partOne?.imageList?.visibility = View.VISIBLE
                        updateUploadVisibility(it.feedback?.images?.size)
                    }
                }
            }

            is CompletionEvent ->
                binding?.uploadLabel?.visibility = View.GONE

            else -> {}
        }
    }
    companion object {
        // The argument keys the rating screen fills (showEditReviewSheet).
        const val IS_RATING_FOR_STORE = "arg_is_store"
        const val IS_RATING_FOR_SHIPPING = "arg_is_shipping"
        /**
         * Feeds isEditMode.
         */
        const val IS_EDIT_MODE_VALUE = "arg_add_rating"
        const val IS_UPLOAD_IMAGE_ENABLED = "arg_can_upload_images"
        const val PRODUCT_VALUE = "arg_product"
        const val REVIEW_TYPE = "arg_current_step"
        const val RATING_MODEL = "arg_rating"
        const val ORDER_ID = "arg_order_id"
    }

    /** After the images change, the upload controls follow the new count. */
    fun onImagesSelected(imageCount: Int?) = updateUploadVisibility(imageCount)

    /** Picked images, copied into files, are uploaded (within the store's size limit). */
    @Suppress("UNCHECKED_CAST")
    fun onImagesSelected(files: ArrayList<Any>) = uploadSelectedFiles(files as ArrayList<File>)

    /**
     * Hides the add controls only when the count is exactly 3; a null count or any other count
     * shows them.
     */
    private fun updateUploadVisibility(imageCount: Int?) {
        val isLimitReached = (imageCount == 3)

        binding?.partOne?.imageCard?.actionView?.visibility =
            if (isLimitReached) View.GONE else View.VISIBLE

        binding?.partOne?.addImageText?.visibility =
            if (isLimitReached) View.GONE else View.VISIBLE
    }
}
