package app.categories.laverne

import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the user's currency symbol for the categories screen: kind 0 redraws the grid, any other
 * kind the list, so the shown prices carry the new symbol.
 */
internal class NodeLogLambda(private val fragment: LaverneCategoriesFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) fragment.gridAdapter.notifyDataSetChanged() else fragment.listAdapter.notifyDataSetChanged()
    }
}
