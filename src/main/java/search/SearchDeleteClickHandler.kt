/*
 * Handles clicks in the delete-search-history alert. Index 0 only dismisses it. Any other index
 * first calls viewModelFactory, if one is set, and then dismisses.
 */
package search

import android.view.View
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment

internal class SearchDeleteClickHandler(
    val fragment: AlertDeleteSearchHistorySheetFragment,
    val index: Int,
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
    when(index) {
      0 -> {
        fragment.dismissAllowingStateLoss()
      }
      else -> {
        fragment.viewModelFactory?.invoke()
        fragment.dismissAllowingStateLoss()
      }
    }
  }
}
