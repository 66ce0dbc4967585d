/*
 * Relays child-fragment results and pull-to-refresh to the article fragment. A result carrying a
 * BaseEvent under child_cation goes to fragment.onAction, and a swipe reloads the current article
 * through the view model.
 */
package blog

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.BaseEvent
import com.elmerio.features.store.blogArticle.BlogArticleFragment

class BlogArticleResultListener(private val fragment: BlogArticleFragment) : FragmentResultListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Android 13 and newer use the typed getParcelable overload; older versions fall back to
        // the untyped one.
        val action: BaseEvent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.getParcelable("child_cation", BaseEvent::class.java)
            else
                result.getParcelable<BaseEvent>("child_cation")

        // A result without that key yields null and is ignored.
        action?.let { callbackEvent -> fragment.onAction(callbackEvent) }
    }

    override fun onRefresh() {
        fragment.viewModel.loadArticle(fragment.articleId)
    }
}
