package tasks

import android.view.View
import app.ui.binding.MenuLayoutBinding
import com.elmerio.features.menuTheme.menu.MenuFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's coroutine body, launched in its lifecycle scope; kind 1 (the restaurant menu) shows
 * the cart summary only while the shared cart holds items, as the menu does when it opens.
 */
class FragmentTask(
    @JvmField val fragment: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menuFragment = fragment as MenuFragment
        val binding = menuFragment.binding as MenuLayoutBinding? ?: return
        binding.cartSummary.root.visibility =
            if (menuFragment.sharedViewModel.cartItems.isEmpty()) View.GONE else View.VISIBLE
    }
}
