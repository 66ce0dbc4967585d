/*
 * Callbacks of a blog tag's article list; index 0 opens the tapped article's screen with its title
 * and id.
 */
package tagblogs

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.models.BlogArticle

/** The tag's articles list callbacks, chosen by [index]: 0 opens the tapped article. */
class BlogsByTagCallbacks(
    private val fragment: BlogsByTagFragment,
    private val index: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (index) {
            0 -> {
                val article = arg as BlogArticle
                // A missing name or id goes into the bundle as an empty string, so neither value
                // is ever null.
                fragment.navigate(
                    R.id.showArticlesFragment,
                    bundleOf("arg_title" to (article.name ?: ""), "article_id" to (article.id ?: "")),
                )
            }
        }
        return Unit
    }
}
