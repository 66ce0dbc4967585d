package app.branch.handlers

import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.ResponseListModel

/**
 * Wraps a loaded list into the event selected by [kind] and emits it
 * from [viewModel]. Missing response data becomes an empty list.
 */
class BranchResponseHandler(
    @JvmField val viewModel: BranchesViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kinds 0 to 2 expect a ResponseListModel; any other kind expects the list itself.
     */
    override fun invoke(model: Any?) {
        when (kind) {
            0 -> {
                // A null data field becomes an empty list; data of any type other than ArrayList
                // throws ClassCastException.
                viewModel.emit(BranchesResponse(asList((model as ResponseListModel<*>).data ?: ArrayList<Any>())))
            }
            1 -> {
                viewModel.emit(BranchesArrange(asList((model as ResponseListModel<*>).data ?: ArrayList<Any>())))
            }
            2 -> {
                viewModel.emit(StoreTypeResponse(asList((model as ResponseListModel<*>).data ?: ArrayList<Any>())))
            }
            else -> {
                // called directly with the list
                viewModel.emit(BasesCases(asList(model)))
            }
        }
    }

    /**
     * Element types are not checked here, only when items are later used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> asList(value: Any?): ArrayList<T> = value as ArrayList<T>
}
