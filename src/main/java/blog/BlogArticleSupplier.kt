/*
 * Bundles several no-argument actions for the article screen, picked by id. Id 0 resolves the
 * article id, 1 dispatches CheckoutEvent, 2 reloads the article, 3 reads the raw article_id
 * argument, and any other id opens the all-comments sheet. Branch 0 reaches branch 3 through a new
 * instance, so the two must stay in step.
 */
package blog

import androidx.core.os.bundleOf
import app.continuations.CheckoutEvent
import app.util4.parseArticleId
import app.viewmodel.CommentItemType
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import kotlin.jvm.functions.Function0

class BlogArticleSupplier(private val fragment: BlogArticleFragment, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(id){
            // The article_id argument (id 3): a purely numeric value is returned as a Long.
            // Anything else is handed to parseArticleId.
            0-> articleIdArgument().toLongOrNull()
                ?: parseArticleId(articleIdArgument())
            1-> fragment.dispatchAction(CheckoutEvent)
            2->  fragment.viewModel.loadArticle(fragment.articleId)
            // A missing key gives an empty string, and null arguments give the text "null" through
            // toString; neither parses as a Long.
            3-> fragment.arguments?.getString("article_id", "").toString()
            else->{
                val sheetFragment =  AllCommentsSheetFragment()
                sheetFragment.arguments = bundleOf(
                    "type" to CommentItemType.Blog,
                    "itemId" to fragment.articleId,
                    "product_details" to null,
                    "comment_id" to null
                )
                // The sheet is shown on the child fragment manager, tagged with its class's simple
                // name.
                sheetFragment.show(fragment.childFragmentManager, AllCommentsSheetFragment::class.java.simpleName)
            }
        }
    }

    private fun articleIdArgument(): String = BlogArticleSupplier(fragment, 3).invoke() as String
}
