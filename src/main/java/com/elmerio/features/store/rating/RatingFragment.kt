package com.elmerio.features.store.rating

import app.ui.adapters2.RatingCurrencyAdapter
import app.ui.binding.ViewBindingBase
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.EmptyStateBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.dispatch4.GetRatingsOrdersSuccess
import app.util4.dpToPx
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import javax.inject.Inject

/**
 * Fragment responsible for displaying the user's ratings.
 *
 * This fragment handles:
 * - Displaying a list of ratings.
 * - Showing an empty state if no ratings are available.
 * - Reloading the ratings on resume and on pull-to-refresh.
 */
@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment<EmptyStateBinding, RatingViewModel>() {

    /**
     * Dependency injection for localization words.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Adapter for rendering the list of rating items.
     */
    private val ratingAdapter: RatingCurrencyAdapter = RatingCurrencyAdapter(0)

    /**
     * The [RatingViewModel] of this fragment.
     */
    override val viewModel: RatingViewModel by viewModels()

    /**
     * Configures the initial UI components of the fragment, such as the ratings list and its adapter.
     */
    override fun setupViews() {
        // Pull-to-refresh runs the same load as onResume. The spinner is turned off by
        // ShowLoaderEvent in handleAction, not here.
        binding?.apply {
            refreshLayout.setOnRefreshListener { viewModel.loadRatings() }
            itemsList.adapter = ratingAdapter

            val spacing = 4f.dpToPx()
            val spacingLarge = 12f.dpToPx()
            // RecyclerView keeps every decoration added, so each call to this method adds more
            // spacing. Here 12 dp goes in the first two arguments and 4 dp in the last two.
            itemsList.addItemDecoration(
                SpacingItemDecoration(spacingLarge, spacingLarge, spacing, spacing)
            )
            emptyStateView.apply {
                setButtonText(languageWords.pages.offer["continue_shopping"])
                // Going back through the dispatcher lets any registered back callbacks run. If the
                // fragment is detached, activity is null and nothing happens.
                setButtonAction { activity?.onBackPressedDispatcher?.onBackPressed() }
                setTextMessage(languageWords.pages.rating["no_ratings"])
            }
        }
    }

    /**
     * Sets up event listeners for adapter interactions.
     */
    override fun setupListeners() {
        super.setupListeners()
        // A row's click opens the rating of its order.
        ratingAdapter.onRatingClick = { app.categories.laverne.LambdaDispatcher(this, 16).invoke(it) }
    }

    /**
     * Observes and handles ViewModel actions including loading state and success responses.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.refreshLayout?.isRefreshing = action.showLoader
            is GetRatingsOrdersSuccess -> {
                val ratings = action.ratings
                ratingAdapter.submitList(ratings, languageWords)
                // Visibility is set on every result, so an empty state left over from an earlier
                // load is hidden once ratings arrive.
                binding?.emptyStateView?.isVisible = ratings.isEmpty()
            }
        }
    }

    /**
     * Lifecycle callback: sets the screen title when the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        // The title is set in onStart, so it is applied again each time the screen becomes
        // visible.
        dispatchEvent(SetTitleEvent(languageWords.common.titles["rating"].orEmpty()), false)
    }

    /**
     * Lifecycle callback: refreshes data when the user returns to the fragment.
     */
    override fun onResume() {
        super.onResume()

        // Ratings reload on every resume, so changes made on other screens show up when the user
        // returns.
        viewModel.loadRatings()
    }

    /**
     * Helper to inflate the correct binding for this fragment.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EmptyStateBinding =
        EmptyStateBinding.inflate(inflater, parent, false).apply {
            // Hilt injects fields in onAttach, so languageWords is already set when the binding is
            // inflated.
            this.languageWords = this@RatingFragment.languageWords
        }

    /**
     * Helper to retrieve the [RatingViewModel] of this fragment.
     */
    override fun getViewModel(): BaseViewModel = viewModel
}
