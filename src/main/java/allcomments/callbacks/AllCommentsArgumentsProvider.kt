/*
 * Returns one value for an AllCommentsFragment, chosen by the caseIndex fixed at construction.
 * Each call reads the fragment's current arguments and fields again, so results follow later
 * changes to that state.
 */
package allcomments.callbacks

import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.models.ProductsCategory
import comments.ui.AllCommentsPagingAdapter

class AllCommentsArgumentsProvider(
    private val fragment: AllCommentsFragment,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {


            0 -> {
                // The cast to non-null Boolean expects the fragment to have an arguments bundle.
                fragment.arguments?.getBoolean("is_product", false) as Boolean
            }

            1 -> {
                if (fragment.isProductReview)
                    // The item id is read as a Long for product reviews and as a String otherwise,
                    // so callers must accept either type.
                    fragment.arguments?.getLong("itemId") as Long else fragment.arguments?.getString("itemId") as String
            }

            2 -> {
                fragment.arguments?.getString("reviews_type")
            }

            3 -> {
                // Each call builds a new adapter.
                AllCommentsPagingAdapter(fragment.likedCommentsDataStore, fragment.reviewsConfig.isLikesAllowed())
            }

            else -> {
            // Sort option 0 is latest-first and 1 is oldest-first, with labels taken from the
            // testimonials words.
            listOf(
                ProductsCategory.SortOption(
                    0,
                    "latest",
                    fragment.languageWords.pages.testimonials["sort_by_date_desc"]
                ),
                ProductsCategory.SortOption(
                    1,
                    "oldest",
                    fragment.languageWords.pages.testimonials["sort_by_date_asc"]
                ),
            )
        }

    }
}
