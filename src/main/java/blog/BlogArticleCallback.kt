/*
 * Turns one callback class into four article-screen actions, chosen by the id given at
 * construction. Id 0 opens article details, 1 tracks a tag and opens its product list, 2 posts a
 * comment, and any other id starts the like toggle. Each branch casts the value unchecked, so a
 * value of the wrong type throws ClassCastException.
 */
package blog

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.elmerio.R
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

class BlogArticleCallback(val fragment: BlogArticleFragment,val id:Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
       return when(id){
            // A missing name or id becomes an empty string, so navigation still happens for an
            // article with no id.
            0-> fragment.navigate(
                R.id.action_global_articleDetailsFragment,
                bundleOf(
                    "arg_title" to ((value as BlogArticle).name ?: ""),
                    "article_id" to (value.id ?: "")
                ))
            1-> (value as BlogTag).let {
                fragment.analyticsEvents.trackDisplayCategory("${it.name}","تفاصيل الطلب")
                // Navigation happens only when the tag has an id, but the analytics event above is
                // sent either way.
                it.id?.let { id->
                    fragment.navigate(
                        R.id.action_global_blogProductsFragment,
                        bundleOf(
                            "arg_title" to (it.name ?: ""),
                            "tag_id" to id,
                        )
                    )
                }
                Unit
            }
            2-> ((value as String)).let {  fragment.viewModel.addComment(
                fragment.articleId,
                it
            )}
           else-> {
               value as View
               // Id 2 selects the coroutine branch that checks login and the current like state
               // before calling the server.
               fragment.lifecycleScope.launch { BlogArticleLikeCoroutine(fragment,2).run() }
               Unit
           }
        }
    }
}
