/*
 * Sets up the comments list once the fragment's settings flow has emitted its first value. It
 * gives the adapter the fragment's language words in non-compact mode and routes like clicks to
 * kind 3 of the shared callbacks. It then attaches the adapter, spacing, a view cache and a
 * refresh listener to the binding. run suspends, so it must be called from a coroutine.
 */
package allcomments.callbacks

import app.decoration.SpacingItemDecoration
import app.dispatch5.MultiPurposeCallback
import app.ui.binding.RefreshListBinding
import app.util4.dpToPx
import com.elmerio.features.store.allComments.AllCommentsFragment
import kotlinx.coroutines.flow.first

internal class AllCommentsSetupLambda(private val fragment: AllCommentsFragment, private val binding: RefreshListBinding) {

    suspend fun run() {
        val adapter = fragment.commentsAdapter;
        val languageWords = fragment.languageWords;
        val languageDataStore = fragment.settingsManager;
        // This suspends until the settings flow emits once.
        languageDataStore.observeSchema().first().rtl;
        val settingsManager = fragment.settingsManager;
        adapter.languageWords = languageWords;
        adapter.compact = false;
        fragment.commentsAdapter.onLikeClick = AllCommentsCallbacks(fragment, 3);
        binding.recyclerView.adapter = fragment.commentsAdapter;
        // 12 dp is passed as the first two spacing arguments and 6 dp as the last two, both
        // converted to pixels.
        val spacingDp = (12f).dpToPx();
        val smallSpacing = (6f).dpToPx();
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(spacingDp, spacingDp, smallSpacing, smallSpacing));
        // Keeps up to 10 off-screen item views before they go to the recycled pool.
        binding.recyclerView.setItemViewCacheSize(10);
        binding.refreshLayout.setOnRefreshListener(MultiPurposeCallback(fragment, 20))
    }
}
