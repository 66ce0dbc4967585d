package com.elmerio.features.store.ratingDetails.subControllers

import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.flow2.OnDeleteReviewSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.LanguageWords
import app.ui.binding.SheetFragmentDeleteReviewBinding
import app.ui.binding.ViewBindingBase
import app.util4.applyAlpha
import app.util4.setClickAction as onClick
import app.util4.resolveColor
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sheet used to confirm the deletion of a user's review.
 * The fragment reports a successful deletion through [onDeleteConfirmed]
 * and uses its [RatingDetailsViewModel] to perform the deletion.
 */
@AndroidEntryPoint
class DeleteReviewSheetFragment : Hilt_DeleteReviewSheetFragment<SheetFragmentDeleteReviewBinding, RatingDetailsViewModel>() {

    // Identifier of the review to delete, read from the fragment arguments.
    val reviewId by lazy { requireArguments().getLong("feedback_id") }
    /**
     * Callback function to be invoked after a successful deletion, passing the deleted reviewId.
     * This is used to communicate the action back to the host fragment.
     */
    var onDeleteConfirmed: ((Long) -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * viewModel is a lazy delegate that is resolved on first access, so declaring it after this
     * override is fine.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override val viewModel: RatingDetailsViewModel by viewModels()

    /**
     * Initializes view components and sets up interaction listeners.
     */
    override fun setupViews() {
        binding?.apply {
            // The title joins two localized words with a single space.
            title.text =
                languageWords.pages.checkout["delete"] + " " + languageWords.pages.categories["filter_rating"]
            // Both localization keys must be present, because !! throws otherwise. The ":field"
            // placeholder is replaced with the rating word.
            message.text =
                languageWords.common.messages["delete_confirm"]!!.replace(":field", languageWords.pages.categories["filter_rating"]!!)
            // The first click reads reviewId. requireArguments throws if the sheet has no
            // arguments, and getLong returns 0 if the key is absent.
            confirmButton.setOnClickListener { viewModel.deleteReview(reviewId, true) }
            btnCancel.onClick {
                // This allowing-state-loss variant lets Cancel dismiss the sheet even after the
                // host has saved its state.
                dismissAllowingStateLoss()

            }
            // The tint goes on buttonBackground, not on the button. A ColorStateList uses the
            // first state that matches, so enabled gets the full color and disabled gets the color
            // passed through applyAlpha with 0.1f.
            binding?.confirmButton?.apply {
                val errorColor = resolveColor(2131099722)
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        errorColor,
                        applyAlpha(0.1f, errorColor),
                    )
                )
                binding?.buttonBackground?.backgroundTintList = colorStateList
            }
        }
    }

    /**
     * Handles events and actions dispatched from the ViewModel.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            // Show or hide loading indicator on the confirm button.
            is ShowLoaderEvent -> binding?.confirmButton?.setLoading(action.showLoader, true)
            // Successfully deleted - notify the parent fragment via callback.
            is OnDeleteReviewSuccess -> {
                // If no callback is set, a successful deletion is not reported anywhere.
                onDeleteConfirmed?.invoke(reviewId)
            }
        }
    }

    /**
     * Helper to inflate the correct binding for this fragment.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SheetFragmentDeleteReviewBinding =
        SheetFragmentDeleteReviewBinding.inflate(inflater, parent, false).apply {
            this.languageWords = this@DeleteReviewSheetFragment.languageWords
        }
}
