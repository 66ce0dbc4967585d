/*
 * Produces, by kind, values the comments sheet needs: the comment type, item id, product details
 * and target comment id read from the arguments, a new paging adapter, three sort options with
 * localized labels, or a call that shows the login sheet. Kind 6 and every higher kind show the
 * login sheet and return Unit.
 */
package app.viewmodel

import android.os.Build
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory
import comments.CommentType
import comments.ui.AllCommentsPagingAdapter

class CommentsSheetProvider(
    private val fragment: AllCommentsSheetFragment,
    private val kind: Int,
) : () -> Any? {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val arguments = fragment.arguments
                (
                    if (arguments != null) {
                        // API 33 added the class-typed getParcelable overload; older releases use
                        // the deprecated call that the suppression covers.
                        if (Build.VERSION.SDK_INT >= 33) {
                            arguments.getParcelable("type", CommentType::class.java)
                        } else {
                            arguments.getParcelable<CommentType>("type")
                        }
                    } else {
                        null
                    }
                ) as CommentType
            }

            1 -> {
                val args = fragment.arguments
                // The stored id type follows the source type: product and webpage ids are read as
                // Long, blog ids as String.
                when (fragment.getSourceType()) {
                    CommentType.Product, CommentType.Webpage ->
                        args?.getLong(
                            "itemId",
                        ) as Long

                    CommentType.Blog -> args?.getString("itemId") as String
                }
            }

            // Yields null when there are no arguments or no product entry; nothing is cast here,
            // so this kind does not throw.
            2 -> {
                fragment.arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable("product_details", BaseProduct::class.java)
                    } else {
                        it.getParcelable<BaseProduct>("product_details")
                    }
                }
            }

            3 -> {
                // -1 means no comment, both as the default for an absent key and as a stored
                // value: 42 yields 42, while -1 or no key yields null.
                fragment.arguments
                    ?.getLong("comment_id", -1L)
                    ?.let { if (it != -1L) it else null }
            }

            4 ->
                AllCommentsPagingAdapter(
                    likedCommentsStore = fragment.likedCommentsDataStore,
                    isReadOnly = fragment.settingsManager.isLikesAllowed(),
                )

            5 ->
                listOf(
                    ProductsCategory.SortOption(
                        0,
                        "latest",
                        (fragment.languageWords.pages.testimonials as HashMap<*, *>)["sort_by_date_desc"] as String?,
                    ),
                    ProductsCategory.SortOption(
                        1,
                        "oldest",
                        (fragment.languageWords.pages.testimonials as HashMap<*, *>)["sort_by_date_asc"] as String?,
                    ),
                    ProductsCategory.SortOption(
                        2,
                        "most_helpful",
                        (fragment.languageWords.pages.rating as HashMap<*, *>)["most_helpful"] as String?,
                    ),
                )

            6 -> {
                AllCommentsSheetFragment.showHostLoginSheet(fragment)
                Unit
            }
            else -> {
                AllCommentsSheetFragment.showHostLoginSheet(fragment)
                Unit
            }
        }
}
