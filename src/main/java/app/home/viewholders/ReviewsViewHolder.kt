/*
 * Shows a product's reviews. init picks a horizontal page-snapping list or a vertical one from a
 * lazily read flag. bindReviews fills the titles, the rating summary, the show-all link, the
 * adapter callbacks and the pager indicator. A non-null empty list hides the comments and the
 * summary, while a null list counts as zero items for show-all, the indicator and the adapter but
 * keeps the comments visible.
 */
package app.home.viewholders

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import comments.ui.AllCommentsAdapter
import app.decoration.SpacingItemDecoration
import app.lambdas4.SwitchLambda
import app.productdetails.callbacks.ProductDetailsFunction1
import app.userstore.FavoriteIdsStore as CommentOptions
import androidx.core.widget.TextViewCompat
import app.ui.binding.SectionProductCommentsBinding as ReviewsBinding
import app.util4.AppStyleConfig
import app.util4.underlineText
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.setClickAction
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.models.RatingSummary
import com.elmerio.models.appArchitecture.ComponentsStyle

class ReviewsViewHolder(val binding: ReviewsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The smallest list size at which the show-all link appears.
         */
        private const val MAX_ITEM_DISPLAY = 3
    }


    var reviewClickListener: ProductDetailsFunction1? = null
    var reviewLoadCallback: (() -> Unit)? = null
    var reviewVoteListener: ProductDetailsFunction1? = null
    var reviewReplyListener: ProductDetailsFunction1? = null
    var reviewShowAllListener: ProductDetailsFunction1? = null

    val commentsAdapter = AllCommentsAdapter()
    /**
     * Kept as a property so that init and every bindReviews call share one cached result from
     * SectionFlagProvider(6).
     */
    val isRtl: Boolean by lazy(SectionFlagProvider(6))


    init {

        binding.viewTopSeparator.isVisible = !isRtl
        TextViewCompat.setCompoundDrawableTintList(
            binding.tvShowAll,
            ColorStateList.valueOf(
                getBrandColor()
            )
        )

        binding.rvComment.apply {
            val leftRightPadding = 12f.dpToPx
            val topBottomPadding = 4f.dpToPx
            // Removing every existing decoration first leaves exactly one spacing decoration on
            // the list.
            while (itemDecorationCount > 0) this.removeItemDecorationAt(0)
            addItemDecoration(
                SpacingItemDecoration(
                    leftRightPadding,
                    leftRightPadding,
                    topBottomPadding,
                    topBottomPadding
                )
            )
            layoutManager = if (isRtl) LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ) else LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = commentsAdapter
            if (isRtl) {
                // attachToRecyclerView throws if an OnFlingListener is already set, so the
                // listener is cleared before the snap helper installs its own.
                onFlingListener = null
                // Attach a snap helper so horizontal reviews settle on an item
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }


    fun bindReviews(
        list: ArrayList<Any>?,
        summary: RatingSummary?,
        isAuth: Boolean,
        languageWords: LanguageWords,
        isNewReviews: Boolean,
        commentOptions: CommentOptions?,
        isAddScore: Boolean,
        shouldShowScoringComment: Boolean
    ) {
        binding.tvCommentsTitle.text = languageWords.blocks.comments["title"]
        if (AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign) {
            // Joins two word entries with a space, so "More from" and "Reviews" give "More from
            // Reviews". A missing key puts the text "null" in its place.
            binding.tvShowAll.text = "${languageWords.blocks.footer["more_from"]} ${languageWords.blocks.comments["title"]}"
        } else {
            binding.tvShowAll.text = languageWords.blocks.home["display_all"]
        }

        binding.layoutRatingBreakdown.apply {
            if (shouldShowScoringComment && summary != null) {
                isVisible = true
                bindRatingSummary(summary, false, languageWords)
            } else {
                isVisible = false
            }
        }

        binding.tvShowAll.apply {
            // Show-all appears only at three or more items: with 2, 2 < 3 holds and the link is
            // hidden; with 3 it is shown.
            val shouldShowShowAllVisibility = (list ?: ArrayList<Any>()).size < MAX_ITEM_DISPLAY
            isVisible = !shouldShowShowAllVisibility
            setClickAction(SwitchLambda(this@ReviewsViewHolder, 16))
            if (isRtl) underlineText(text.toString().trim())
        }
        // True only for a non-null empty list.
        val shouldHideL = list != null && list.isEmpty()

        // This pass decides the summary's final visibility and adds the non-empty-list condition.
        binding.layoutRatingBreakdown.apply {
            if (shouldShowScoringComment && summary != null && !shouldHideL) {
                isVisible = true
                bindRatingSummary(summary, false, languageWords)
            } else {
                isVisible = false
            }
        }
        // The adapter's callbacks are copied from the listener fields at each bind, so a listener
        // set later applies from the next bind on.
        commentsAdapter.apply {
            onMoreClick = reviewClickListener
            onReplyClick = reviewReplyListener
            onReportClick = reviewShowAllListener
            onLikeClick = reviewVoteListener
        }
        binding.rvComment.isVisible = !shouldHideL
        binding.pagerIndicator.apply {
            if (isRtl) {
                isVisible = !shouldHideL
                this.binding?.indicatorContainer?.background = null
                if (!shouldHideL) {
                    resetIndicator()
                    // The indicator is reset, then tied to the comment list with its item count,
                    // where a null list counts as 0.
                    val size = list?.size ?: 0
                    this.configure(this@ReviewsViewHolder.binding.rvComment, size, false)
                }
            } else {
                isVisible = false
            }
        }
        // A null list reaches the adapter as an empty one.
        @Suppress("UNCHECKED_CAST")
        commentsAdapter.updateList((list ?: ArrayList<Any>()) as ArrayList<Comment>, languageWords, isNewReviews, commentOptions, isAddScore)
    }

    // The product page adapter's callbacks, handed over when the section is bound.
    var onLoginRequired: ((String) -> Unit)? = null
    var onCommentReplyClick: (() -> Unit)? = null
    var onCommentImageClick: (() -> Unit)? = null
    var onCommentLikeClick: (() -> Unit)? = null
}
