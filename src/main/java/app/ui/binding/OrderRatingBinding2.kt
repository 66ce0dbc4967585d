/*
 * Binds an order rating row from three variables: rating, words, and isPositive, which chooses
 * between the store and the shipping side of the rating. Setters and invalidateAll() record dirty
 * bits under the object lock and request a rebind. executeBindings() snapshots those bits and
 * derives more bits in a local copy to mark which values to compute. It then writes the image,
 * rating bar, comment text with its visibility, and the title, with static rounded backgrounds
 * only on a full rebind.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView

import app.binding.utils.MediaHelpers
import app.util4.IconFontDrawable

class OrderRatingBinding2(
    anyParam: DataBindingComponent?,
    view: View?,
    imageView: ShapeableImageView?,
    convstrContainer: ConstraintLayout?,
    layout: ConstraintLayout?,
    ratingBar: SimpleRatingBar?,
    sTWIVcontentView: ElmerioTextWithIconView?,
    newFeatureBadgeSTV: ElmerioTextView?,
    sTWIVstoreTitleView: ElmerioTextWithIconView?,
    sTWIVtitleView: ElmerioTextWithIconView?,
    thinnDivider: ElmerioTextView?,
    titleSTV: ElmerioTextView?,
    view2: View?
) : OrderRatingBindingBase(
    anyParam,
    view,
    imageView,
    convstrContainer,
    layout,
    ratingBar,
    sTWIVcontentView,
    newFeatureBadgeSTV,
    sTWIVstoreTitleView,
    sTWIVtitleView,
    thinnDivider,
    titleSTV,
    view2
) {
    /**
     * Stored bits are 0x1 rating, 0x2 words, 0x4 isPositive and 0x8 full rebind from invalidateAll(). Higher
     * bits are derived only in a local copy inside executeBindings() and never stored here.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * Snapshots and clears the flags under the lock, so a setter called during executeBindings() sets a fresh
     * bit for the next pass.
     */
    override fun executeBindings() {
        val localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Example: after setIsPositive(true) alone the snapshot is 0x4, so the steps below add
        // 0x20, 0x80 and the positive constant, and the pass reads the store rating, the store
        // comment and the "store" title from words; with false they select the shipping rating,
        // comment, logo and company name instead.
        var dirtyFlags = localDirtyFlags

        val rating = this.rating
        val words = this.words
        val isPositive = this.isPositive
        // Any of the four stored bits means isPositive must be read; a null isPositive counts as
        // false, so the shipping side is shown.
        val boundFlags = dirtyFlags and 0xfL
        var visibility = 0
        val positive: Boolean
        if (boundFlags != 0L) {
            positive = isPositive ?: false
            if (boundFlags != 0L) {
                // Positive selects the localized title (0x20), otherwise the company name (0x10).
                dirtyFlags = if (positive) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            if (dirtyFlags and 0x40dL != 0L) {
                // Comment source: 0x80 reads the store feedback content, 0x40 the shipping one.
                dirtyFlags = if (positive) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }
            if (dirtyFlags and 0xdL != 0L) {
                // The positive constant includes the bits that later select the store rating and
                // the icon; the negative one includes those for the shipping rating and the
                // shipping logo.
                dirtyFlags = dirtyFlags or if (positive) 139776L else 69888L
            }
        } else {
            positive = false
        }

        var imageUrl: String? = null
        val shippingRating: Float
        val shippingComment: String?
        val shippingLogo: String?
        var shippingCompanyTitle: String?
        val storeRating: Float
        var comment: String?
        if (dirtyFlags and 0x310d0L != 0L) {
            if (dirtyFlags and 0x11050L != 0L) {
                val shipping = rating?.shipping
                if (dirtyFlags and 0x10040L != 0L) {
                    val feedback = shipping?.feedback
                    shippingRating =
                        if (dirtyFlags and 0x10000L != 0L && feedback != null) feedback.rating ?: 0.0f else 0.0f
                    shippingComment =
                        if (dirtyFlags and 0x40L != 0L && feedback != null) feedback.content else null
                } else {
                    shippingRating = 0.0f
                    shippingComment = null
                }
                if (dirtyFlags and 0x1010L != 0L) {
                    val company = shipping?.company
                    shippingLogo = if (dirtyFlags and 0x1000L != 0L && company != null) company.logo else null
                    // The company name is the title for negative rows; on positive rows it is
                    // later replaced by the localized title.
                    shippingCompanyTitle = if (dirtyFlags and 0x10L != 0L && company != null) company.name else null
                } else {
                    shippingCompanyTitle = null
                    shippingLogo = null
                }
            } else {
                shippingRating = 0.0f
                shippingCompanyTitle = null
                shippingComment = null
                shippingLogo = null
            }
            if (dirtyFlags and 0x20080L != 0L) {
                val store = rating?.store
                val feedback = store?.feedback
                storeRating = if (dirtyFlags and 0x20000L != 0L && feedback != null) feedback.rating ?: 0.0f else 0.0f
                comment = if (dirtyFlags and 0x80L != 0L && feedback != null) feedback.content else null
            } else {
                storeRating = 0.0f
                comment = null
            }
        } else {
            storeRating = 0.0f
            shippingRating = 0.0f
            comment = null
            shippingCompanyTitle = null
            shippingComment = null
            shippingLogo = null
        }

        val localizedTitle: String?
        if (dirtyFlags and 0x20L != 0L) {
            val pagesWords = words?.pages
            val ratingWords = pagesWords?.rating
            // Null when words, its pages, the rating map or its "store" key are missing.
            localizedTitle = ratingWords?.get("store")
        } else {
            localizedTitle = null
        }

        // Nonzero only on the positive path, since only the positive constant sets 0x200; the
        // negative path clears it again below.
        var iconRes = if (dirtyFlags and 0x200L != 0L) 2131820544 else 0
        if (dirtyFlags and 0xfL != 0L) {
            if (positive) {
                // Positive rows take the localized word as title; negative rows keep the shipping
                // company name.
                shippingCompanyTitle = localizedTitle
            }
        } else {
            shippingCompanyTitle = null
        }

        val commentFlags = dirtyFlags and 0xdL
        var hideComment = true
        val commentMissing: Boolean
        val shownRating: Float
        if (commentFlags != 0L) {
            if (!positive) {
                // Negative rows switch the comment and image to the shipping feedback and logo and
                // drop the icon.
                comment = shippingComment
            }
            if (!positive) {
                iconRes = 0
            }
            if (!positive) {
                imageUrl = shippingLogo
            }
            shownRating = if (positive) storeRating else shippingRating
            commentMissing = comment == null
            if (commentFlags != 0L) {
                // 0x400 allows the empty check below on a non-null comment; 0x800 records a
                // missing one.
                dirtyFlags = if (commentMissing) dirtyFlags or 0x800L else dirtyFlags or 0x400L
            }
        } else {
            commentMissing = false
            iconRes = 0
            shownRating = 0.0f
            comment = null
            imageUrl = null
        }

        val commentEmpty = if (dirtyFlags and 0x400L != 0L && comment != null) comment.isEmpty() else false
        val visibilityFlags = dirtyFlags and 0xdL
        if (visibilityFlags != 0L) {
            if (!commentMissing) {
                // The comment hides when missing or empty: hideComment stays true for null and
                // becomes isEmpty() otherwise.
                hideComment = commentEmpty
            }
            if (visibilityFlags != 0L) {
                dirtyFlags = dirtyFlags or if (hideComment) 32768L else 16384L
            }
            if (hideComment) {
                // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE.
                visibility = 8
            }
        }

        // Static backgrounds are applied only on the full rebind from invalidateAll(), never on data changes.
        if (8L and dirtyFlags != 0L) {
            MediaHelpers.setRoundedBackground(
                imageView,
                0, 1.0f,
                getColorFromResource(imageView, 2131100074),
                250.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )

            MediaHelpers.setRoundedBackground(
                container,
                getColorFromResource(container, 2131101295), 1.0f,
                getColorFromResource(container, 2131099688),
                8.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )
        }

        if (dirtyFlags and 0xdL != 0L) {
            val context = root.context
            val iconColor = getColorFromResource(imageView, 2131099684)

            // imageUrl is null on the positive path and the shipping logo on the negative one.
            MediaHelpers.loadImage(
                imageView,
                imageUrl,
                IconFontDrawable(context, 61233, iconColor, 140.0f, "sallaicons.ttf", false),
                iconRes
            )

            // The rating bar is left untouched when the view is in the layout editor's edit mode.
            if (!ratingBar.isInEditMode) {
                ratingBar.rating = shownRating
            }

            MediaHelpers.setTextWithIconTitle(feedbackContentView, comment ?: "")
            // The comment view and its layout share one visibility, so both hide or show together.
            feedbackContentView.visibility = visibility
            commentsLayout.visibility = visibility
        }

        if (dirtyFlags and 0xfL != 0L) {
            // Runs on any stored bit, including a words-only change, and writes an empty string
            // rather than null.
            MediaHelpers.setTextWithIconTitle(storeTitleView, shippingCompanyTitle ?: "")
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any pending bit, including the full-rebind bit, counts as a pending binding.
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit alone. Mask 0xd in executeBindings() still
            // covers image, rating and comment.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No variable id is accepted here, and no observed field exists; data reaches the binding only
     * through the typed setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setIsPositive(isPositive: Boolean?) {
        this.isPositive = isPositive
        synchronized(this) {
            // Each setter ORs in its own bit, so changes made before the next executeBindings() accumulate
            // instead of overwriting each other.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyChange()
        requestRebind()
    }

    override fun setWords(words: LanguageWords?) {
        this.words = words
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyChange()
        requestRebind()
    }

    override fun setRating(rating: OrderDetailsRating?) {
        this.rating = rating
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }

    companion object {
        /**
         * Maps view ids to binding slots 6 to 10 for view lookup when the layout is mapped.
         */
        @JvmField
        val viewIdIndices: SparseIntArray = SparseIntArray().apply {
            put(2131430025, 6)
            put(2131428623, 7)
            put(2131429894, 8)
            put(2131429870, 9)
            put(2131429798, 10)
        }

        /** The same table under the name the binding mapper reads it by. */
        @JvmField
        val viewsWithIds: SparseIntArray = viewIdIndices
    }
}
