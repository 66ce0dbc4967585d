/*
 * Binds a list of blog comments into a reviews view holder. It sets the load callback to open the
 * all-comments sheet (supplier id 4), then passes layout direction, language words, the share
 * helper, and the like and rating settings.
 */
package blog

import app.home.viewholders.ReviewsViewHolder
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.Comment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

class BlogCommentsLoadCoroutine(private val adapter:ReviewsViewHolder, private val comments:ArrayList<Comment>, private val fragment: BlogArticleFragment
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(){
            adapter.reviewLoadCallback = { BlogArticleSupplier(fragment,4).invoke() }
            // The first schema emission is cast to SchemaModel.Supported, so any other schema type
            // throws; a null rtl becomes false.
            adapter.bindReviews(comments as ArrayList<Any>,
                null,(fragment.sessionHelper.observeSchema().first() as SchemaModel.Supported).rtl ?: false,
                fragment.languageWords,
                true,
                fragment.shareHelper,
                fragment.settingsManager.isLikesAllowed(),
                fragment.settingsManager.isRatingSummaryShown)
    }
}
