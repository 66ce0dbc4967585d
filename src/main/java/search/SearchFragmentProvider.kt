/*
 * Zero-argument callback for the search screen. Index 0 requests permissions, 1 returns the
 * fragment, 2 returns the current currency symbol, 3 launches SearchCoroutine, and 4 calls
 * toggleSearchMode(true) and reloads. Any other index pops the back stack. Branches that only act
 * return Unit.
 */
package search

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.launch

internal class SearchFragmentProvider(
    val fragment: SearchFragment,
    val index: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when(index) {
      0 -> {
        fragment.permissionLauncher.launch(fragment.requiredPermissions)
        return Unit
      }
      1 -> {
        return fragment
      }
      2 -> {
        return fragment.currencyDataStore.symbolFlow.value
      }
      3 -> {
        fragment.lifecycleScope.launch(block = SearchCoroutine(fragment, null, 1))
        return Unit
      }
      4 -> {
        fragment.toggleSearchMode(true)
        // isFullSearchMode is read after the toggle, so the argument follows the new mode.
        fragment.loadSearchResults(if (fragment.isFullSearchMode) 15 else 7, fragment.query)
        return Unit
      }
      else -> {
        NavHostFragment.findNavController(fragment).popBackStack()
        return Unit
      }
    }

  }
}
