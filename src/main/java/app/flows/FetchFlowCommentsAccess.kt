package app.flows

import app.ui.binding.ReviewsBinding
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import app.viewmodel.CommentItemType
import android.view.View
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.RatingSummary
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.RatingBreakdownView
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import products.ProductState

// What the comments sheet's cell refresh (FetchFlowLambda variant 15) reads of the sheet and its
// binding, under the names it uses.

/** The product of the product page the sheet was opened from. */
internal val AllCommentsSheetFragment.productState: ProductState
    get() = productDetailsViewModel.productState

/** The store's comment settings. */
internal fun AllCommentsSheetFragment.commentSettings(): CommentSettings = CommentSettings(settingsManager)

/** What the sheet's comments are on: a product, the store's page, or anything else. */
internal fun AllCommentsSheetFragment.commentType(): CommentKind = when (sourceType) {
    CommentItemType.Product -> CommentKind.Product
    CommentItemType.StoreComment -> CommentKind.Store
    else -> CommentKind.Other
}

internal fun AllCommentsSheetFragment.isLaverneTheme(): Boolean = AppStyleConfig.themeType == AppData.ThemeType.Laverne

/** The words the rating breakdown is written in. */
internal fun AllCommentsSheetFragment.ratingStyle(): LanguageWords = languageWords

internal enum class CommentKind { Product, Store, Other }

/** The store settings that decide who may comment where, and whether the rating summary shows. */
internal class CommentSettings(private val reader: StoreSettingsReader) {
    private val storeSettings
        get() = reader.settingsModel?.store?.storeSettings

    fun isGuestCommentAllowed(): Boolean = storeSettings?.ratingSettings?.visitorCanComment ?: false

    fun isProductCommentsEnabled(): Boolean = storeSettings?.productSettings?.userCanComment ?: false

    fun isStoreCommentsEnabled(): Boolean = storeSettings?.ratingSettings?.pageFeedbackEnabled ?: false

    fun isOtherCommentsEnabled(): Boolean = storeSettings?.blogsSettings?.allowLikesAndComments ?: false

    fun isRatingBreakdownEnabled(): Boolean = storeSettings?.ratingSettings?.showRatingSummary ?: false
}

internal val ReviewsBinding.sendCommentCell: SendCommentCell
    get() = sectionProductDescriptionNewDesign48

internal val ReviewsBinding.sendCommentLaverneCell: SendCommentLaverneCell
    get() = sectionProductDescriptionNewDesign49

internal val ReviewsBinding.layoutRatingBreakdown: RatingBreakdownView
    get() = sectionProductDescriptionNewDesign45

/** The comments list, padded clear of the Laverne comment cell. */
internal val ReviewsBinding.contentContainer: View
    get() = sendComment6

internal fun RatingBreakdownView.bind(summary: RatingSummary, hideTopSeparator: Boolean, words: LanguageWords) =
    bindRatingSummary(summary, hideTopSeparator, words)
