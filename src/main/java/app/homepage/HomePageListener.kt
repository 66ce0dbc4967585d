/*
 * Acts as the swipe-to-refresh listener, which reloads the store, and as a fragment result
 * listener whose kind decides what a result does. Kind 0 forwards a parcelled event to the
 * fragment. Kind 1 loads a scope from the result in the fragment's lifecycle scope. Any other kind
 * reloads the store.
 */
package app.homepage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.BaseEvent
import com.elmerio.features.store.homePage.HomePageFragment
import kotlinx.coroutines.launch

class HomePageListener(
    private val fragment: HomePageFragment,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                // The class-typed getParcelable exists from API 33, so older versions use the
                // untyped call and cast the result.
                val extra = if (Build.VERSION.SDK_INT >= 33) result.getParcelable("child_cation", BaseEvent::class.java)
                else result.getParcelable<Parcelable>("child_cation") as BaseEvent?
                if (extra != null) {
                    fragment.onAction(extra)
                }
            }

            1 -> {
                fragment.lifecycleScope.launch { ScopeLoader(result, fragment).load() }
            }

            else -> fragment.viewModel.loadStore()
        }
    }

    override fun onRefresh() {
        fragment.viewModel.loadStore()
    }
}
