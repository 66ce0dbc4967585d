/*
 * Reacts to fragment events, with the branch chosen by caseIndex and the untyped param cast to
 * what that branch expects: a sort option, paging load states, a Boolean visibility flag, or a
 * comment id. Case 1 passes a new case-2 instance to handleLoadState, which lets load-state
 * handling show or hide the refresh layout.
 */
package allcomments.callbacks

import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.models.ProductsCategory
import app.ui.binding.RefreshListBinding
import kotlinx.coroutines.launch
import androidx.paging.CombinedLoadStates

class  AllCommentsCallbacks(
    private val fragment: AllCommentsFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (caseIndex) {

            0 -> {
                // A null option key becomes an empty sort key before the reload.
                fragment.sortBy = (param as ProductsCategory.SortOption).key ?: ""
                fragment.loadPagedComments()
            }

            1 -> {
                val combinedState = param as CombinedLoadStates
                fragment.handleLoadState(
                    combinedState.refresh,
                    combinedState.append,
                    fragment.commentsAdapter.itemCount,
                    AllCommentsCallbacks(fragment, 2)
                )
            }

            2 -> {
                // True hides the refresh layout; a null binding leaves it unchanged.
                val hidden = param as Boolean
                (fragment.binding as RefreshListBinding?)?.refreshLayout?.isGone = hidden
            }

            3 -> {
                val commentId = param as Long
                // The clear runs in the fragment's lifecycle scope, so it is cancelled with that
                // lifecycle.
                fragment.lifecycleScope.launch { fragment.clearLikesUseCase(commentId) }
            }

            else -> {
                // The param must be a Long or the cast throws; the refresh then runs.
                param as Long
                fragment.refreshComments()
            }

        }
    }
}
