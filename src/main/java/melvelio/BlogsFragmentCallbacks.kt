/*
 * Handles three blog-screen events for a BlogsFragment, chosen by `index`: opening an article,
 * reacting to a combined load state, and toggling the loading view. The load-state branch hands a
 * new instance with index 2 back to the fragment, so loading changes come back through this class.
 */
package melvelio

import com.elmerio.R
import android.view.View
import app.bundles.BundleUtils
import app.ui.binding.BlogsBinding
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.models.BlogArticle
import comments.data.CombinedState

class BlogsFragmentCallbacks(
    private val fragment: BlogsFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = when (index) {
        0 -> {
            val article = arg as BlogArticle
            // A null article name or id is sent as an empty string, so both bundle keys are always
            // present.
            fragment.navigate(
                R.id.showArticlesFragment,
                BundleUtils.toBundle("arg_title" to (article.name ?: ""), "article_id" to (article.id ?: ""))
            )
            Unit
        }
        1 -> {
            val state = arg as CombinedState
            fragment.handleLoadState(state.first, state.second, fragment.adapter.getItemCount(), BlogsFragmentCallbacks(fragment, 2))
            Unit
        }
        else -> {
            val loading = arg as Boolean
            val pb = (fragment.binding as? BlogsBinding)?.progress
            // If the binding is not a BlogsBinding, neither view changes; otherwise progress and
            // content are shown opposite each other.
            if (pb != null) pb.visibility = if (loading) View.VISIBLE else View.GONE
            val content = (fragment.binding as? BlogsBinding)?.content
            if (content != null) content.visibility = if (loading) View.GONE else View.VISIBLE
            Unit
        }
    }
}
