/*
 * Shows one order's rating screen in two modes, chosen by the loaded rating's isRatingComplete
 * flag. In the unfinished mode, a rating stepper walks through store, shipping and product input.
 * In the completed mode, a rated stepper with back and next buttons shows the saved reviews, with
 * add, edit and delete actions. setupViews asks the view model for the rating, and every result
 * comes back as an event through onAction. On a full load it builds the screen; on a refresh it
 * only patches the feedback of the rated step being shown. binding.rating, pendingImage and
 * selectedProductId are the state that the listeners, the review sheets and the image upload
 * results all read and change.
 */
package com.elmerio.features.store.ratingDetails

import app.util4.FragmentLoader
import app.flow2.CompletionEvent
import app.flow2.GetOrderDetailsRatingFailure
import app.flow2.GetOrderDetailsRatingSuccess
import app.flow2.OnCompleteStepSuccess
import app.flow2.OnUploadImageSuccess
import app.continuations.BaseMainActivity
import app.cart.holder.ActionClickListener
import app.ratings.adapter.ProductRatingAdapter as RatedProductsAdapter
import app.ratings.adapter.ProductRatingAdapter2 as RatingProductsAdapter
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.views.CustomToast
import contracts.MediaResultContract
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader as StoreSettingsManager
import app.util4.applyRatingStyle
import app.util4.createRoundedBackground
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.isArabicLocale
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.setConstraintPriority
import app.util4.toPixels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RatingDetailsBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import kotlinx.coroutines.launch
import analytics.ProductAnalyticsTracker as RatingAnalyticsTracker
import app.userstore.UserPreferencesRepository as SessionManager
import editreview.RatedStep
import editreview.RatingStep
import app.ui.ToastType
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class RatingDetailsFragment : Hilt_RatingDetailsFragment<RatingDetailsBinding, RatingDetailsViewModel>() {

    /**
     * The image being replaced and the id of the product that owns it, set by the adapter's
     * imageAddListener. When this is null, uploaded images are appended to the product's feedback.
     * When it is set, the first uploaded image takes the place of this entry.
     */
    var pendingImage: Pair<String, Long>? = null
    /**
     * The product list of the last loaded rating. After each successful load, every item's
     * expanded flag is set to true.
     */
    var ratingProducts: ArrayList<OrderDetailsRating.RatingProductModel>? = null

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsTracker: RatingAnalyticsTracker

    @Inject
    lateinit var settingsManager: StoreSettingsManager

    @Inject
    lateinit var sessionManager: SessionManager

    /** The language schema (its text direction aligns the rating bars). */
    @Inject
    lateinit var languageDataStore: app.userstore.SchemaRepository

    /**
     * The product that last asked for an image. OnUploadImageSuccess looks up this product when
     * pendingImage is null. It stays 0 until the first image request.
     */
    var selectedProductId: Long = 0

    /**
     * Scoped to this fragment through viewModels(). getViewModel returns it, and every load and
     * upload call goes through it.
     */
    private val ratingViewModel: RatingDetailsViewModel by viewModels()

    /**
     * Throws if the fragment has no arguments. A missing arg_rating key reads as 0.
     */
    private val orderIdArg: Long by lazy { requireArguments().getLong("arg_rating") }

    /**
     * Read lazily from the arguments; a missing "from_notification" key reads as false, and
     * requireArguments throws if there are no arguments at all.
     */
    val openedFromNotification: Boolean by lazy { requireArguments().getBoolean("from_notification") }

    /**
     * Fills ratingList in the unfinished mode; its click and image callbacks are wired in
     * setupListeners.
     */
    val ratingProductsAdapter = RatingProductsAdapter()

    /**
     * Fills completedRecyclerView in the completed mode; its callbacks open the edit or delete
     * sheets.
     */
    val ratedProductsAdapter = RatedProductsAdapter()

    /**
     * Read lazily like openedFromNotification; a missing "from_deep_link" key reads as false.
     */
    val openedFromDeepLink: Boolean by lazy { requireArguments().getBoolean("from_deep_link") }

    /**
     * The launchers are registered as field initializers, so registration happens before the
     * fragment is created, as registerForActivityResult requires. Each one copies a non-empty
     * result into a new ArrayList, because handleSelectedImages removes entries from the list it
     * receives.
     */
    val imagesLauncher = registerForActivityResult(MediaResultContract(3)) { files ->
        if (!files.isNullOrEmpty()) handleSelectedImages(ArrayList(files))
    }

    val galleryLauncher = registerForActivityResult(MediaResultContract(2)) { files ->
        if (!files.isNullOrEmpty()) handleSelectedImages(ArrayList(files))
    }

    /**
     * Same handling as imagesLauncher: a non-empty result is passed on as a mutable copy.
     */
    val cameraLauncher = registerForActivityResult(MediaResultContract(3)) { files ->
        if (!files.isNullOrEmpty()) handleSelectedImages(ArrayList(files))
    }

    /**
     * Sets the back and next buttons of the completed mode from the rated stepper's current,
     * previous and next steps. For example, with current RatedShipping, previous RatedStore and no
     * next step, back reads the "back" word and next reads back_rating. The tvNext click handler
     * then leaves the screen.
     */
    fun animateNavigation() {
        val views = binding ?: return
        views.navigationButtons.visibility = View.VISIBLE
        // If the stepper has no current step yet, the store layout is used.
        val currentStep = binding?.ratedStepper?.currentRatedStep ?: RatedStep.RatedStore
        if (binding == null) return
        when (currentStep) {
            RatedStep.RatedStore -> binding?.let { storeViews ->
                storeViews.tvBack.visibility = View.GONE
                when (storeViews.ratedStepper.nextRatedStep) {
                    // A null next step means this is the last rated step, so the button offers to
                    // leave; its click handler navigates up in that case.
                    null -> storeViews.tvNext.title = languageWords.pages.rating["back_rating"]
                    RatedStep.RatedStore -> {}
                    RatedStep.RatedShipping -> storeViews.tvNext.title =
                        "${languageWords.pages.gift["continue"]} ${languageWords.common.elements["to"]} ${languageWords.pages.rating["shipping"]}"
                    RatedStep.RatedProduct -> storeViews.tvNext.title =
                        "${languageWords.pages.gift["continue"]} ${languageWords.common.elements["to"]} ${languageWords.pages.rating["products"]}"
                }
            }
            RatedStep.RatedShipping -> binding?.let { shippingViews ->
                shippingViews.tvBack.visibility = View.VISIBLE
                // tvBack is made visible first and then hidden again when there is no earlier step
                // to go back to.
                when (shippingViews.ratedStepper.previousRatedStep) {
                    null -> shippingViews.tvBack.visibility = View.GONE
                    RatedStep.RatedStore -> shippingViews.tvBack.title = languageWords.common.elements["back"]
                    RatedStep.RatedShipping, RatedStep.RatedProduct -> {}
                }
                when (shippingViews.ratedStepper.nextRatedStep) {
                    null -> shippingViews.tvNext.title = languageWords.pages.rating["back_rating"]
                    RatedStep.RatedStore, RatedStep.RatedShipping -> {}
                    RatedStep.RatedProduct -> shippingViews.tvNext.title =
                        "${languageWords.pages.gift["continue"]} ${languageWords.common.elements["to"]} ${languageWords.pages.rating["products"]}"
                }
            }
            RatedStep.RatedProduct -> binding?.let { productViews ->
                productViews.tvBack.visibility = View.VISIBLE
                when (productViews.ratedStepper.previousRatedStep) {
                    null -> productViews.tvBack.visibility = View.GONE
                    RatedStep.RatedStore -> productViews.tvBack.title = languageWords.common.elements["back"]
                    RatedStep.RatedShipping -> productViews.tvBack.title = languageWords.common.elements["back"]
                    RatedStep.RatedProduct -> {}
                }
                // Products come last in the step order, so from this step next always leads out of
                // the screen.
                productViews.tvNext.title = languageWords.pages.rating["back_rating"]
            }
        }
    }

    /**
     * Picks the first part of the order that still needs a rating, in the order store, shipping,
     * products. It then labels the primary action with the step that follows, fills the input
     * hint, animates the motion layout and moves the rating stepper. For example, with
     * testimonials enabled, no store feedback and a shipping company set, the result is RateStore
     * with hasShipping true. The button then reads rate plus shipping.
     */
    fun updateRatingStep(rating: OrderDetailsRating) {
        // The first part of the order that still waits for a rating
        val nextStep = when {
            // Shipping only counts when a shipping company is present.
            rating.testimonialsEnabled && rating.store?.feedback == null -> RatingStep.RateStore
            rating.shippingEnabled && rating.shipping?.company != null && rating.shipping?.feedback == null ->
                RatingStep.RateShipping
            rating.productsEnabled && ratingProductsAdapter.findUnratedProduct() == null -> RatingStep.RateProduct
            else -> RatingStep.CompletedRating
        }
        // Same shipping test as above, without the feedback check; it decides which step the
        // button names after the store.
        val hasShipping = rating.shippingEnabled && rating.shipping?.company != null
        val productsEnabled = rating.productsEnabled
        val ratingWords = languageWords.pages.rating
        binding?.let { views ->
            val primaryAction = views.primaryAction
            when (nextStep) {
                RatingStep.RateStore -> if (hasShipping) {
                    primaryAction.title = "${languageWords.pages.rating["rate"]} ${ratingWords["shipping"]}"
                    val hint = ratingWords["write_store_rate"]
                    // The ":chars" placeholder in the error template becomes "4". A missing
                    // template turns into an empty string, so the hint stands alone with a
                    // trailing space.
                    val minChars = languageWords.common.errors["not_less_than_chars"].orEmpty().replace(":chars", "4")
                    views.storeRatingInput.tvRatingHint.text = "$hint $minChars"
                } else if (productsEnabled) {
                    primaryAction.title = "${languageWords.pages.rating["rate"]} ${ratingWords["products"]}"
                    val hint = ratingWords["write_store_rate"]
                    val minChars = languageWords.common.errors["not_less_than_chars"].orEmpty().replace(":chars", "4")
                    views.storeRatingInput.tvRatingHint.text = "$hint $minChars"
                } else {
                    // No later step to name, so the button sends the ratings.
                    primaryAction.title = ratingWords["send_ratings"]
                }
                RatingStep.RateShipping -> if (productsEnabled) {
                    primaryAction.title = "${languageWords.pages.rating["rate"]} ${ratingWords["products"]}"
                    val hint = ratingWords["write_shipping_rate"]
                    val minChars = languageWords.common.errors["not_less_than_chars"].orEmpty().replace(":chars", "4")
                    views.shippingRatingInput.tvRatingHint.text = "$hint $minChars"
                } else {
                    primaryAction.title = ratingWords["send_ratings"]
                }
                RatingStep.RateProduct -> primaryAction.title = ratingWords["send_ratings"]
                // Everything is rated, so the stepper view is hidden; the second block below shows
                // the done layout.
                RatingStep.CompletedRating -> views.ratingStepper.binding.mainView.visibility = View.GONE
            }
        }
        binding?.let { views ->
            val bottomActions = views.bottomActions
            val stepper = views.ratingStepper
            // INVISIBLE rather than GONE keeps the bottom bar's space in the layout; the
            // CompletedRating branch below sets the same value again.
            bottomActions.visibility = if (nextStep == RatingStep.CompletedRating) View.INVISIBLE else View.VISIBLE
            when (nextStep) {
                RatingStep.CompletedRating -> {
                    bottomActions.visibility = View.INVISIBLE
                    views.layoutRatingDone.visibility = View.VISIBLE
                    views.motionLayout.visibility = View.GONE
                }
                RatingStep.RateProduct -> {
                    // The target state depends on whether the stepper still showed the store step.
                    // Both transitions run on the unfinished-mode motion layout, since the second
                    // argument is false.
                    if (stepper.currentStep == RatingStep.RateStore) {
                        animateMotionLayout(2131427622, false)
                    } else {
                        animateMotionLayout(2131427620, false)
                    }
                    // The stepper moves after the transition has started, and gets the rating so
                    // it can lay out the new step.
                    stepper.moveToStep(RatingStep.RateProduct, rating)
                }
                RatingStep.RateShipping -> {
                    animateMotionLayout(2131427623, false)
                    stepper.moveToStep(RatingStep.RateShipping, rating)
                }
                RatingStep.RateStore -> {
                    animateMotionLayout(2131429585, false)
                    stepper.moveToStep(RatingStep.RateStore, rating)
                }
            }
        }
    }

    /** The loader that copies picked images into files for this screen. */
    val listLazy = lazy { FragmentLoader(this) }

    /** Uploads the files a loader copied the picked images into. */
    @Suppress("UNCHECKED_CAST")
    fun uploadImages(list: ArrayList<Any>) = handleSelectedImages(list as ArrayList<File>)

    /**
     * Drops every file larger than the store's upload size, then uploads the rest. Sizes are in KB
     * and fractional: a 307200-byte file is 300.0 KB and is dropped when uploadSize is 250. If the
     * setting is missing, uploadSize is 0, so any non-empty file is dropped.
     */
    fun handleSelectedImages(list: ArrayList<File>) {
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        val iterator = list.iterator()
        var tooLarge = false
        while (iterator.hasNext()) {
            val file = iterator.next()
            val sizeInKb = file.length().toDouble() / 1024
            val uploadSize = settingsManager.settingsModel?.store?.storeSettings?.uploadSize ?: 0
            if (sizeInKb > uploadSize) {
                iterator.remove()
                tooLarge = true
            }
        }
        // Only one error is posted, no matter how many files were dropped.
        if (tooLarge) {
            postEvent(ShowErrorMessageEvent(ApplicationError(languageWords.common.uploader["too_large"])))
        }
        // The progress bar stays visible until OnUploadImageSuccess or CompletionEvent hides it.
        // Nothing is uploaded when every file was dropped.
        if (list.isNotEmpty()) {
            getViewModel().uploadFiles(list)
            binding?.uploadProgress?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the delete sheet for one feedback id. The store card, the shipping card and the rated
     * product list all use it, each with its own feedback id.
     */
    fun showDeleteReviewSheet(feedbackId: Long) {
        val sheet = DeleteReviewSheetFragment()
        sheet.arguments = bundleOf("feedback_id" to feedbackId)
        // The sheet sends the delete; once it succeeds, the rating is reloaded before the sheet closes.
        sheet.onDeleteConfirmed = {
            getViewModel().getOrderRatingDetails(getOrderId(), true)
            sheet.dismiss()
        }
        // Shown on the parent fragment manager under a fixed tag.
        sheet.show(parentFragmentManager, "DeleteReviewSheetFragment")
    }

    /**
     * Opens the review sheet. It passes the rated step being shown, the loaded rating, an optional
     * product, the add flag, the order id and whether images may be attached. The store and
     * shipping cards both call it without a product, so arg_current_step is what tells their edits
     * apart. bundleOf throws IllegalArgumentException for values it cannot store, so rating and
     * product must be types a Bundle accepts.
     */
    fun showEditReviewSheet(isProduct: Boolean = false, product: BaseProduct? = null, addRating: Boolean = false) {
        val sheet = EditReviewSheetFragment()
        val currentStep = binding?.ratedStepper?.currentRatedStep
        val canUploadImages = settingsManager.isAttachImagesAllowed()
        val rating = binding?.rating
        sheet.arguments = bundleOf(
            "arg_is_product" to isProduct,
            "arg_current_step" to currentStep,
            "arg_rating" to rating,
            "arg_product" to product,
            "arg_add_rating" to addRating,
            "arg_order_id" to getOrderId(),
            "arg_can_upload_images" to canUploadImages
        )
        // A reload with true takes the refresh path in onAction, so only the shown step's feedback
        // is replaced and the rated step stays where it is.
        sheet.onSubmitCallback = {
            getViewModel().getOrderRatingDetails(getOrderId(), true)
            sheet.dismiss()
        }
        sheet.onCancelCallback = {
            sheet.dismiss()
        }
        sheet.show(parentFragmentManager, "EditReviewSheetFragment")
    }

    /**
     * Every load, edit and delete uses the order id from the arguments, read once through
     * orderIdArg.
     */
    fun getOrderId(): Long = orderIdArg

    /** An order id shared with the screen besides its argument; the support message names it before [getOrderId] when set. */
    var sharedOrderId: Long? = null

    /**
     * Hands the base fragment the same instance that ratingViewModel holds, so the base and this
     * class share one view model.
     */
    override fun getViewModel(): RatingDetailsViewModel = ratingViewModel

    /**
     * Shows the add, edit and delete buttons and the edit-period label for the rated step being
     * shown. When an item's stars are 0, add is shown and edit and delete are hidden; otherwise it
     * is the reverse. For example, store feedback with canUpdate true and rating 4 shows edit and
     * delete and the remaining days. When updates are not allowed at all, every action and the
     * label are hidden.
     */
    fun updateReviewActions(rating: OrderDetailsRating) {
        binding?.let { views ->
            val shippingCard = views.ratingStepOne
            val storeCard = views.ratingStepTwo
            val editAllowedDays = views.tvEditAllowedDays
            if (settingsManager.isUpdateAllowed()) {
                // Both cards' action rows are set whatever the step, but only the current step's
                // buttons and label are updated; a null step changes nothing more.
                val currentStep = views.ratedStepper.currentRatedStep
                storeCard.layoutActions.visibility =
                    if (rating.store?.feedback?.canUpdate == true) View.VISIBLE else View.GONE
                shippingCard.layoutActions.visibility =
                    if (rating.shipping?.feedback?.canUpdate == true) View.VISIBLE else View.GONE
                when (currentStep) {
                    null -> {}
                    RatedStep.RatedStore -> {
                        if (rating.store?.feedback?.canUpdate == true) {
                            // canUpdate being true means the feedback exists, so these comparisons
                            // only test whether the stars are 0.
                            storeCard.tvAddRating.visibility =
                                if (rating.store?.feedback?.rating == 0f) View.VISIBLE else View.GONE
                            storeCard.tvEditRating.visibility =
                                if (rating.store?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                            storeCard.tvDeleteRating.visibility =
                                if (rating.store?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                        }
                        updateEditPeriodLabel(rating.store?.feedback?.canUpdate == true)
                        if (rating.store?.feedback?.canUpdate == true) {
                            editAllowedDays.setConstraintPriority(View.VISIBLE)
                        } else {
                            editAllowedDays.setConstraintPriority(View.GONE)
                        }
                    }
                    RatedStep.RatedShipping -> {
                        if (rating.shipping?.feedback?.canUpdate == true) {
                            shippingCard.tvAddRating.visibility =
                                if (rating.shipping?.feedback?.rating == 0f) View.VISIBLE else View.GONE
                            shippingCard.tvEditRating.visibility =
                                if (rating.shipping?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                            shippingCard.tvDeleteRating.visibility =
                                if (rating.shipping?.feedback?.rating != 0f) View.VISIBLE else View.GONE
                        }
                        updateEditPeriodLabel(rating.shipping?.feedback?.canUpdate == true)
                        if (rating.shipping?.feedback?.canUpdate == true) {
                            editAllowedDays.setConstraintPriority(View.VISIBLE)
                        } else {
                            editAllowedDays.setConstraintPriority(View.GONE)
                        }
                    }
                    RatedStep.RatedProduct -> {
                        if (settingsManager.isUpdateAllowed()) {
                            // The label takes the editable style if at least one product's
                            // feedback can still be updated.
                            var canUpdate = false
                            rating.products?.forEach { product ->
                                if (product.feedback?.canUpdate == true) {
                                    canUpdate = true
                                }
                            }
                            updateEditPeriodLabel(canUpdate)
                            if (canUpdate) {
                                editAllowedDays.setConstraintPriority(View.VISIBLE)
                            } else {
                                editAllowedDays.setConstraintPriority(View.GONE)
                            }
                        }
                    }
                }
            } else {
                storeCard.layoutActions.visibility = View.GONE
                shippingCard.layoutActions.visibility = View.GONE
                editAllowedDays.setConstraintPriority(View.GONE)
            }
        }
    }

    /**
     * Shows a danger toast when the store or shipping stars are still 0 for that step. It returns
     * nothing and does not stop any other action. Product and completed steps are never checked
     * here.
     */
    fun validateRatingStars(step: RatingStep) {
        when (step) {
            RatingStep.RateStore -> {
                val storeInput = binding?.storeRatingInput
                if (storeInput != null && storeInput.ratingBar.rating == 0.0f) {
                    // The toast receives its message and type through its arguments and is shown
                    // on the parent fragment manager.
                    val fragmentManager = parentFragmentManager
                    val message = languageWords.pages.rating["rate_store_stars"]
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", ToastType.DANGER)
                    toast.arguments = bundle
                    toast.show(fragmentManager, "MessagesDialog")
                }
            }
            RatingStep.RateShipping -> {
                val shippingInput = binding?.shippingRatingInput
                if (shippingInput != null && shippingInput.ratingBar.rating == 0.0f) {
                    val fragmentManager = parentFragmentManager
                    val message = languageWords.pages.rating["rate_shipping_stars"]
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", ToastType.DANGER)
                    toast.arguments = bundle
                    toast.show(fragmentManager, "MessagesDialog")
                }
            }
            RatingStep.RateProduct, RatingStep.CompletedRating -> {}
        }
    }

    /**
     * Styles and fills tvEditAllowedDays in one of two looks. When editing is allowed, the text is
     * the prefix, the update period in days, and the suffix; for example, an updatePeriod of 14
     * gives "<prefix> 14 <suffix>", and a missing setting gives 0. Otherwise the text is the
     * edit_period_ended word. Colours come from resources resolved on the view.
     */
    fun updateEditPeriodLabel(canEdit: Boolean) {
        val view = binding?.tvEditAllowedDays ?: return
        if (canEdit) {
            val backgroundColor = view.resolveColor(2131100096)
            // Both looks use a 4 dp corner radius and a 1 dp border.
            val radius = toPixels(4.0f, DimensionUnit.DP)
            val borderColor = view.resolveColor(2131100097)
            view.background = createRoundedBackground(dpToPx(1.0f), borderColor, radius, backgroundColor)
            view.titleColor = view.resolveColor(2131100098)
            view.iconColor = view.resolveColor(2131100098)
            val prefix = languageWords.pages.order["can_edit_or_delete_your_review_within"]
            val updatePeriod = settingsManager.settingsModel?.store?.storeSettings?.ratingSettings?.updatePeriod ?: 0
            val suffix = languageWords.pages.order["days_since_added"]
            view.title = "$prefix $updatePeriod $suffix"
            return
        }
        val backgroundColor = view.resolveColor(2131101285)
        val radius = toPixels(4.0f, DimensionUnit.DP)
        val borderColor = view.resolveColor(2131101284)
        view.background = createRoundedBackground(dpToPx(1.0f), borderColor, radius, backgroundColor)
        view.titleColor = view.resolveColor(2131099724)
        view.iconColor = view.resolveColor(2131099724)
        view.title = languageWords.pages.order["edit_period_ended"]
    }

    /**
     * Adds a spacing decoration and a divider, attaches the adapter, and sets ratingList to the
     * full screen height. The height is set on ratingList whichever list was passed in. Callers
     * only call it while the list has no decorations, so decorations are not stacked when the
     * rating is loaded again. The divider drawable must resolve, or the !! throws
     * NullPointerException.
     */
    fun setupRecyclerView(recyclerView: RecyclerView?, adapter: RecyclerView.Adapter<*>) {
        if (recyclerView != null) {
            val verticalSpacing = dpToPx(6.0f)
            // The spacing decoration gets 12 dp for its first two values and 6 dp for its last
            // two.
            val horizontalSpacing = dpToPx(12.0f)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(horizontalSpacing, horizontalSpacing, verticalSpacing, verticalSpacing)
            )
            val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            val drawable = recyclerView.context.getDrawable(2131231630)
            divider.setDrawable(drawable!!)
            recyclerView.addItemDecoration(divider)
            recyclerView.adapter = adapter
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            binding?.ratingList?.layoutParams?.height = heightPixels
        }
    }

    /**
     * Runs a 500 ms transition from the current state to stateId. It uses ratedMotionLayout when
     * rated is true and motionLayout otherwise. Callers pass the target state ids.
     */
    fun animateMotionLayout(stateId: Int, rated: Boolean) {
        val views = binding ?: return
        val motionLayout = views.motionLayout
        val ratedMotionLayout = views.ratedMotionLayout
        if (rated) {
            ratedMotionLayout.setTransition(ratedMotionLayout.currentState, stateId)
            ratedMotionLayout.setTransitionDuration(500)
            ratedMotionLayout.transitionToEnd()
            return
        }
        motionLayout.setTransition(motionLayout.currentState, stateId)
        motionLayout.setTransitionDuration(500)
        motionLayout.transitionToEnd()
    }

    /**
     * The base class handles the event first. Load results then take one of three paths: one-time
     * setup of views for the mode, guarded by the decoration count; a full fill when
     * refreshCurrentStep is false; or a patch of the current rated step when it is true.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        // The same error is posted on again through postEvent, and nothing else runs for this
        // event.
        if (action is ShowErrorMessageEvent) {
            postEvent(ShowErrorMessageEvent(action.error))
            return
        }
        when (action) {
            is GetOrderDetailsRatingSuccess -> {
                val rating = action.rating
                val ratingComplete = rating.isRatingComplete
                if (ratingComplete) {
                    // A decoration count of 0 marks the completed views as not yet set up, because
                    // setupRecyclerView adds decorations. This makes the listeners and titles
                    // below bind only once per view.
                    if (binding?.completedRecyclerView?.itemDecorationCount == 0) {
                        setupRecyclerView(binding?.completedRecyclerView, ratedProductsAdapter)
                        binding?.let { views ->
                            if (isArabicLocale()) {
                                views.ratingStepOne.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                                views.ratingStepTwo.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                            } else {
                                views.ratingStepOne.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                                views.ratingStepTwo.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                            }
                        }
                        binding?.tvEditAllowedDays?.visibility =
                            if (settingsManager.isUpdateAllowed()) View.VISIBLE else View.GONE
                        binding?.ratedStepper?.visibility = View.VISIBLE
                        // animateNavigation runs after 500 ms, the same length as the transitions
                        // that animateMotionLayout starts.
                        Handler(Looper.getMainLooper()).postDelayed({
                            animateNavigation()
                        }, 500L)
                        animateMotionLayout(2131429585, true)
                        binding?.let { views ->
                            views.ratingStepTwo.tvDeleteRating.title = languageWords.common.elements["delete"]
                            views.ratingStepTwo.tvEditRating.title = languageWords.common.elements["edit"]
                            views.ratingStepOne.tvDeleteRating.title = languageWords.common.elements["delete"]
                            views.ratingStepOne.tvEditRating.title = languageWords.common.elements["edit"]
                            views.ratingStepTwo.tvAddRating.title =
                                "${languageWords.common.elements["add"]} ${languageWords.pages.rating["rate"]}"
                            views.ratingStepOne.tvAddRating.title =
                                "${languageWords.common.elements["add"]} ${languageWords.pages.rating["rate"]}"
                            // With no next step the click leaves the screen. Otherwise it advances
                            // the rated stepper, relabels the buttons and recomputes the review
                            // actions for the new step.
                            views.tvNext.setClickAction {
                                val nextStep = binding?.ratedStepper?.nextRatedStep
                                if (nextStep == null) {
                                    findNavController().navigateUp()
                                } else {
                                    binding?.ratedStepper?.updateRatedStep(nextStep)
                                    animateNavigation()
                                    binding?.rating?.let { currentRating -> updateReviewActions(currentRating) }
                                }
                            }
                            // When there is no previous step, the click does nothing.
                            views.tvBack.setClickAction {
                                binding?.ratedStepper?.previousRatedStep?.let { previousStep ->
                                    binding?.ratedStepper?.updateRatedStep(previousStep)
                                    animateNavigation()
                                    binding?.rating?.let { currentRating -> updateReviewActions(currentRating) }
                                }
                            }
                        }
                    }
                    // This runs on every successful completed load, not only the first. The glyph
                    // strings of next and back are swapped by locale.
                    binding?.let { views ->
                        views.tvBack.titleColor = getBrandColor()
                        views.tvBack.iconColor = getBrandColor()
                        if (isArabicLocale()) {
                            views.tvNext.icon = "\uea64"
                            views.tvBack.icon = "\uea6c"
                        } else {
                            views.tvNext.icon = "\uea6e"
                            views.tvBack.icon = "\uea60"
                        }
                    }
                    // In this layout ratingStepTwo holds the store review and ratingStepOne the
                    // shipping review. Edit and add both open the review sheet, with add also
                    // setting addRating. Delete only acts when the feedback has an id.
                    binding?.let { views ->
                        val shippingCard = views.ratingStepOne
                        val storeCard = views.ratingStepTwo
                        storeCard.tvEditRating.setClickAction {
                            showEditReviewSheet()
                        }
                        storeCard.tvDeleteRating.setClickAction {
                            views.rating?.store?.feedback?.id?.let { feedbackId -> showDeleteReviewSheet(feedbackId) }
                        }
                        storeCard.tvAddRating.setClickAction {
                            showEditReviewSheet(addRating = true)
                        }
                        shippingCard.tvEditRating.setClickAction {
                            showEditReviewSheet()
                        }
                        shippingCard.tvDeleteRating.setClickAction {
                            views.rating?.shipping?.feedback?.id?.let { feedbackId -> showDeleteReviewSheet(feedbackId) }
                        }
                        shippingCard.tvAddRating.setClickAction {
                            showEditReviewSheet(addRating = true)
                        }
                    }
                } else {
                    // Same guard as above, this time for the unfinished mode's list.
                    if (binding?.ratingList?.itemDecorationCount == 0) {
                        setupRecyclerView(binding?.ratingList, ratingProductsAdapter)
                        binding?.let { views ->
                            lifecycleScope.launch {
                                views.ratingList.isNestedScrollingEnabled = false
                            }
                            // The hint under each rating bar appears only once at least one star
                            // is set.
                            views.storeRatingInput.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                                views.storeRatingInput.tvRatingHint.visibility =
                                    if (value > 0f) View.VISIBLE else View.GONE
                            }
                            views.shippingRatingInput.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                                views.shippingRatingInput.tvRatingHint.visibility =
                                    if (value > 0f) View.VISIBLE else View.GONE
                            }
                        }
                        // The list is scrolled back to the top after 500 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding?.ratingList?.scrollToPosition(0)
                        }, 500L)
                        animateMotionLayout(2131429585, false)
                        binding?.let { views ->
                            views.primaryAction.setOnClickListener {
                                // sends the step's rating; a step without stars is refused there
                                ActionClickListener(ActionClickListener.TYPE_CONFIRM_RATING, views, this@RatingDetailsFragment).onClick(it)
                            }
                        }
                    }
                    // The support row is shown only when the rating settings allow contact and at
                    // least one contact is set. Each link is shown only when its own contact is
                    // non-empty.
                    val allowContactSupport = settingsManager.settingsModel?.store?.storeSettings
                        ?.ratingSettings?.allowContactSupport ?: false
                    if (allowContactSupport) {
                        if (settingsManager.getWhatsappContact().isEmpty() && settingsManager.getEmailContact().isEmpty()) {
                            binding?.supportLinks?.setConstraintPriority(View.GONE)
                        } else {
                            binding?.supportLinks?.setConstraintPriority(View.VISIBLE)
                            val whatsAppSettings = settingsManager
                            val whatsAppLink = binding?.supportLinks?.binding?.whatsAppLink
                            if (whatsAppSettings.getWhatsappContact().isEmpty()) {
                                whatsAppLink?.visibility = View.GONE
                            } else {
                                whatsAppLink?.visibility = View.VISIBLE
                                whatsAppLink?.setClickAction {
                                    // Opens an ACTION_VIEW intent with the contact appended to a
                                    // fixed link prefix. The contact is read again when the link
                                    // is clicked.
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://wa.me/" + whatsAppSettings.getWhatsappContact())
                                        )
                                    )
                                }
                            }
                            val emailSettings = settingsManager
                            val emailLink = binding?.supportLinks?.binding?.emailLink
                            if (emailSettings.getEmailContact().isEmpty()) {
                                emailLink?.visibility = View.GONE
                            } else {
                                lifecycleScope.launch {
                                    emailLink?.visibility = View.VISIBLE
                                    emailLink?.setClickAction {
                                        // An ACTION_SENDTO intent on a mailto: URI with the email
                                        // contact.
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_SENDTO,
                                                Uri.parse("mailto:" + emailSettings.getEmailContact())
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        binding?.supportLinks?.setConstraintPriority(View.GONE)
                    }
                    // The primary action's glyph is chosen by locale, as with the next button.
                    if (isArabicLocale()) {
                        binding?.primaryAction?.icon = "\uea64"
                    } else {
                        binding?.primaryAction?.icon = "\uea6e"
                    }
                }
                // On every success the new rating becomes binding.rating and all its products are
                // expanded. This happens before the refresh and full paths split.
                binding?.rating = rating
                ratingProducts = rating.products
                ratingProducts?.forEach { it.expanded = true }

                // Full fill: the whole screen is rebuilt from the rating. The refresh path below
                // keeps the current step.
                if (!action.refreshCurrentStep) {
                    binding?.rating = rating
                    ratingProducts = rating.products
                    ratingProducts?.forEach { it.expanded = true }
                    // Completed mode: set up the rated steps, list the rated products with the
                    // update-allowed flag, and style the store and shipping titles from their
                    // stars. A missing rating counts as 0.
                    if (ratingComplete) {
                        binding?.ratedMotionLayout?.visibility = View.VISIBLE
                        binding?.ratedStepper?.setupSteps(rating, ratingComplete)
                        val products = ratingProducts ?: ArrayList()
                        val words = languageWords
                        isArabicLocale()
                        ratedProductsAdapter.submitItems(words, products, settingsManager.isUpdateAllowed())
                        binding?.ratingStepTwo?.ratingTitle?.let { view ->
                            view.visibility = View.VISIBLE
                            applyRatingStyle(rating.store?.feedback?.rating ?: 0f, view, languageWords)
                        }
                        binding?.ratingStepOne?.ratingTitle?.let { view ->
                            view.visibility = View.VISIBLE
                            applyRatingStyle(rating.shipping?.feedback?.rating ?: 0f, view, languageWords)
                        }
                        binding?.let { views ->
                            val stepper = views.ratedStepper
                            val currentRating = views.rating
                            if (currentRating != null) {
                                stepper.orderDetailsRating = currentRating
                            }
                            // The first rated step is store if it has feedback, else shipping if
                            // it has feedback, else products if the list is non-empty. For
                            // example, with no store feedback but shipping feedback present, the
                            // screen opens on RatedShipping. If nothing at all is rated, the
                            // screen is left.
                            val storeNotRated = currentRating?.store?.feedback == null
                            val shippingNotRated = currentRating?.shipping?.feedback == null
                            val productsNotRated = currentRating?.products.isNullOrEmpty()
                            val firstRatedStep = when {
                                !storeNotRated -> RatedStep.RatedStore
                                !shippingNotRated -> RatedStep.RatedShipping
                                !productsNotRated -> RatedStep.RatedProduct
                                else -> null
                            }
                            when (firstRatedStep) {
                                RatedStep.RatedStore -> {
                                    animateMotionLayout(2131429585, true)
                                    binding?.ratedStepper?.updateRatedStep(RatedStep.RatedStore)
                                }
                                RatedStep.RatedShipping -> {
                                    animateMotionLayout(2131427623, true)
                                    stepper.updateRatedStep(RatedStep.RatedShipping)
                                }
                                RatedStep.RatedProduct -> {
                                    animateMotionLayout(2131427622, true)
                                    stepper.updateRatedStep(RatedStep.RatedProduct)
                                }
                                null -> findNavController().navigateUp()
                            }
                        }
                        // The buttons and actions are computed only after the rated step has been
                        // chosen, since both read it.
                        animateNavigation()
                        updateReviewActions(rating)
                        return
                    }
                    // Unfinished mode: set up the rating steps, list the products with the
                    // attach-images flag, and prepare the done layout.
                    binding?.motionLayout?.visibility = View.VISIBLE
                    binding?.ratingStepper?.setupSteps(rating, ratingComplete)
                    val products = ratingProducts ?: ArrayList()
                    val words = languageWords
                    isArabicLocale()
                    ratingProductsAdapter.submitItems(words, products, settingsManager.isAttachImagesAllowed())
                    binding?.layoutRatingDone?.let { doneView ->
                        val parsedThanksMessage = rating.parsedThanksMessage
                        // Each <br> tag with any attributes, and each </br>, becomes a space. For
                        // example, "Thanks<br/>See you" becomes "Thanks See you".
                        doneView.setTextMessage(Regex("<br[^>]*>|</br>").replace(parsedThanksMessage, " "))
                        doneView.setImageDrawable(2131231485)
                        doneView.setButtonText(languageWords.pages.offer["continue_shopping"])
                        doneView.setButtonAction {
                            findNavController().navigateUp()
                        }
                    }
                    // Picks the first unrated step and shows it.
                    updateRatingStep(rating)
                    return
                }

                // Refresh path: only the shown step's feedback is copied into the existing
                // binding.rating, so the step and the other reviews stay unchanged. For example,
                // after editing the shipping review, only the shipping feedback and its title are
                // updated.
                when (binding?.ratedStepper?.currentRatedStep) {
                    null -> {}
                    RatedStep.RatedStore -> {
                        binding?.rating?.store?.feedback = rating.store?.feedback
                        binding?.ratingStepTwo?.ratingTitle?.let { view ->
                            view.visibility = View.VISIBLE
                            applyRatingStyle(rating.store?.feedback?.rating ?: 0f, view, languageWords)
                        }
                    }
                    RatedStep.RatedShipping -> {
                        binding?.rating?.shipping?.feedback = rating.shipping?.feedback
                        binding?.ratingStepOne?.ratingTitle?.let { view ->
                            view.visibility = View.VISIBLE
                            applyRatingStyle(rating.shipping?.feedback?.rating ?: 0f, view, languageWords)
                        }
                    }
                    RatedStep.RatedProduct -> {
                        // Each shown product takes the feedback of the reloaded product with the
                        // same id. A product not found in the reload gets null feedback.
                        binding?.rating?.products?.forEach { product ->
                            lifecycleScope.launch {
                                product.feedback = rating.products
                                    ?.find { it.product?.id == product.product?.id }
                                    ?.feedback
                            }
                        }
                    }
                }
                // Pushes the changed rating into the views at once, before the actions are
                // recomputed.
                binding?.executePendingBindings()
                binding?.rating?.let { updateReviewActions(it) }
            }

            is GetOrderDetailsRatingFailure -> {
                // requireActivity throws if the fragment is not attached. The toast cannot be
                // cancelled and is shown on the activity's fragment manager, after which the
                // screen is left.
                val context = requireActivity()
                val message = action.message
                if (context is BaseMainActivity) {
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", ToastType.DANGER)
                    toast.arguments = bundle
                    toast.isCancelable = false
                    toast.show(context.supportFragmentManager, "MessagesDialog")
                }
                findNavController().navigateUp()
            }

            is OnCompleteStepSuccess -> {
                // After a step is saved, the next step is recomputed from the current
                // binding.rating.
                binding?.rating?.let { updateRatingStep(it) }
            }

            is OnUploadImageSuccess -> {
                // Upload result: the target product is the one in pendingImage, or
                // selectedProductId when pendingImage is null. If there is no rating, no products
                // or no matching product, the event ends quietly. For example, with pendingImage
                // ("a.jpg", 7) and images [x, a.jpg], index 1 is set to the first uploaded image.
                // That path reads imageList[0], so it expects at least one uploaded image.
                binding?.uploadProgress?.visibility = View.GONE
                val rating = binding?.rating ?: return
                val products = rating.products ?: return
                val product = products.find {
                    it.product?.id == (pendingImage?.second ?: selectedProductId)
                } ?: return
                if (product.feedback == null) {
                    // A missing feedback is created so the images have somewhere to go.
                    product.feedback = OrderDetailsRating.Feedback()
                }
                if (pendingImage != null) {
                    val index = product.feedback?.images?.indexOf(pendingImage?.first) ?: -1
                    if (index != -1 && product.feedback?.images?.isNotEmpty() == true) {
                        product.feedback?.images?.set(index, action.imageList[0])
                    }
                } else {
                    product.feedback?.images?.addAll(action.imageList)
                }
                // The views are refreshed, then the list is submitted again so the new images
                // appear.
                binding?.executePendingBindings()
                val words = languageWords
                isArabicLocale()
                ratingProductsAdapter.submitItems(words, products, settingsManager.isAttachImagesAllowed())
            }

            is CompletionEvent -> {
                // Hides the upload progress, the same as a successful upload does.
                binding?.uploadProgress?.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * The words and the lifecycle owner are set before the binding is returned, so layout
     * expressions and observed data work from the first frame.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RatingDetailsBinding {
        val binding = RatingDetailsBinding.inflate(inflater, container, false)
        binding.words = languageWords
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * Wires the adapter callbacks. They act on binding.rating, so they only have an effect after a
     * rating has loaded.
     */
    override fun setupListeners() {
        super.setupListeners()
        // A product click recomputes the next step from the current rating.
        ratingProductsAdapter.clickListener = {
            binding?.rating?.let { rating -> updateRatingStep(rating) }
        }
        // Removes the image from the matching product's feedback list in binding.rating itself;
        // nothing is uploaded or sent.
        ratingProductsAdapter.imageRemoveListener = { image, productId ->
            binding?.rating?.products
                ?.find { it.product?.id == productId }
                ?.feedback?.images?.remove(image)
        }
        // An empty image string means a new image, so pendingImage is cleared and the upload will
        // append. Any other string is remembered so the upload result replaces that image.
        ratingProductsAdapter.imageAddListener = { image, productId ->
            selectedProductId = productId
            pendingImage = if (image.isEmpty()) null else Pair(image, productId)
            galleryLauncher.launch("image/*")
        }
        // In the rated list, the action opens the product's edit sheet, the item callback deletes
        // the product's feedback when it has an id, and imageAdapter opens the sheet in add mode.
        ratedProductsAdapter.onActionListener = { product ->
            showEditReviewSheet(isProduct = true, product = product.product)
        }
        ratedProductsAdapter.onItemListener = { product ->
            product.feedback?.id?.let { feedbackId -> showDeleteReviewSheet(feedbackId) }
        }
        ratedProductsAdapter.imageAdapter = { product ->
            showEditReviewSheet(isProduct = true, product = product.product, addRating = true)
        }
    }

    /**
     * The first load passes false, so its success takes the full-fill path. The progress bar takes
     * the brand colour.
     */
    override fun setupViews() {
        getViewModel().getOrderRatingDetails(getOrderId(), false)
        binding?.progressBar?.setProgressColor(getBrandColor())
    }
}
