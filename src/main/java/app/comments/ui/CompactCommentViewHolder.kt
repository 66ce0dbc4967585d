/*
 * Binds a Comment into the compact card: a numeric rating beside a star glyph, the purchase badge,
 * the first reply, an image grid, a report button and a like button. It attaches
 * CommentCardClickListener instances that call back into the nullable callback fields here. Unlike
 * the full card, the stroked background and the two-line content limit are applied once in init,
 * so they stay fixed for the life of the holder, and isForProduct matters only at construction.
 * Visibility is reset on every bind so a recycled holder keeps no earlier state.
 */
package app.comments.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coroutines.CoroutineLauncher
import app.home.adapters.HomeSectionAdapter
import icons.IconResolver
import icons.IconFontType
import app.ui.binding.CommentBinding
import app.decoration.SpacingItemDecoration
import app.userstore.FavoriteIdsStore
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.setClickAction
import app.util4.isArabicLocale
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.dpToPx as ph
import app.util4.resolveColor
import app.util4.createLayoutSizeDefault
import app.util4.toPixels
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compact comment card (CommentBinding).
 * Shows a smaller card; the content preview is limited to two lines unless isForProduct is set.
 */
class CompactCommentViewHolder(
    val binding: CommentBinding,
    val favoriteIdsStore: FavoriteIdsStore,
    isForProduct: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One gallery adapter per holder, reused across binds; bindComment replaces its items.
     */
    val imageAdapter = HomeSectionAdapter(
        mode = HomeSectionAdapter.GALLERY
    )

    var onLikeClick: ((Comment) -> Unit)? = null
    var onReportClick: ((Long) -> Unit)? = null
    var onImageClick: ((Any?) -> Unit)? = null
    var onCommentClick: ((Long) -> Unit)? = null
    // The lists hand their edit and reply callbacks to the card as well.
    var onEditClick: ((Comment) -> Unit)? = null
    var onReplyClick: ((Comment) -> Unit)? = null

    /**
     * Runs once per holder; the decoration check keeps spacing from stacking.
     */
    init {
        imageAdapter.setHasStableIds(true)
        binding.root.layoutParams = createLayoutSizeDefault(
            LayoutSize.FILL, LayoutSize.WRAP
        )
        binding.rvAttachedImages.adapter = imageAdapter
        if (binding.rvAttachedImages.itemDecorationCount == 0) {
            binding.rvAttachedImages.addItemDecoration(SpacingItemDecoration(startSpacing = 11f.ph, endSpacing = 11f.ph))
        }

        binding.commentContainer.apply {
            val strokeColor = resolveColor(this, 2131100143)
            val newBG = UiHelpers.createBackground(
                radius = toPixels(12f, DimensionUnit.DP),
                strokeColor = strokeColor,
            )


            background = newBG
        }

        // Product cards keep the line count the layout gives tvContent; all others show exactly
        // two lines.
        if (!isForProduct) {
            binding.tvContent.setLines(2)
        }
    }

    fun bindComment(
        comment: Comment,
        hideActions: Boolean,
        languageWords: LanguageWords,
        canLike: Boolean
    ) {
        binding.apply {
            this.comment = comment

            this.languageWords = languageWords

            commentContainer.apply {
                // Tapping the card sends the comment id to onCommentClick when the id is non-null.
                this.setClickAction(CommentCardClickListener(comment, this@CompactCommentViewHolder, 0))
            }
            // The star glyph's font, icon set, text and colour are reapplied on every bind.
            ratingIcon.apply {
                typeface = FontUtils.getTypeface(binding.root.context, "hgi_solid_rounded.ttf")
                setIconFontType(IconFontType.HUGE_ICONS_SOLID)
                text = IconResolver.resolve(binding.root.context, "hgi-solid hgi-star")
                setTextColor(resolveColor(this, 2131101299))
            }
            btnReport.setClickAction(CommentCardClickListener(comment, this@CompactCommentViewHolder, 1))
            // The rating is shown as its string form rather than as a star bar.
            tvRating.text = "${comment.getRatingStars()}"
            // Rating and purchase badge are visible only when showRatingContainer() is false.
            ratingContainer.isVisible = !comment.showRatingContainer()
            tvBuy.isVisible = !comment.showRatingContainer()
            tvBuy.title = languageWords.blocks.comments["has_order"]
            tvBuy.setIconFontType(IconFontType.REMIX_ICONS)
            replayIcon.isVisible = comment.showReplyContainer()
            replayContainer.isVisible = comment.showReplyContainer()
            rvAttachedImages.isVisible = comment.showImagesContainer()

            // Only the first reply's content is shown. With no reply container, any earlier text
            // stays but is hidden.
            if (comment.showReplyContainer()) {
                tvReply.text = comment.replies.firstOrNull()?.content
            }
            if (comment.showImagesContainer()) {
                imageAdapter.setItems(comment.images)
                // onImageClick is read at tap time, so assigning it after binding still works.
                imageAdapter.onItemClick = { item -> onImageClick?.invoke(item) }
            }

            // hideActions hides report and like together.
            if (!hideActions) {
                btnReport.isVisible = true
                if (canLike) {
                    // Blocks the calling thread while the store checks whether this comment is
                    // liked.
                    val isLike: Boolean = CoroutineLauncher.runBlocking(EmptyCoroutineContext) {
                        favoriteIdsStore.isReviewLiked(comment.id)
                    }

                    val likeText =
                        languageWords.pages.rating["helpful"]
                    tvLikeComment.apply {
                        isVisible = true
                        // Null and zero counts give likeText (1) when liked and likeText alone
                        // otherwise. A count of 7 gives (8) when liked and (7) otherwise, each
                        // with a trailing space.
                        title = if (comment.likesCount == null) {
                            if (isLike) "$likeText (1)" else likeText
                        } else if (comment.likesCount == 0) {
                            if (isLike) "$likeText (1)" else likeText
                        } else {
                            val count = comment.likesCount ?: 0
                            "$likeText (${if (isLike) count + 1 else count}) "
                        }
                        titleColor = getBrandColor()
                        iconColor = getBrandColor()
                        icon = if (isLike) "\uf206" else "\uf207"

                        // The two-argument listener falls through to the like action.
                        this.setClickAction(CommentCardClickListener(this@CompactCommentViewHolder, comment))
                    }
                } else tvLikeComment.isVisible = false
            } else {
                btnReport.isVisible = false
                tvLikeComment.isVisible = false
            }
        }
    }
}
