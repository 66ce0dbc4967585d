package app.store.categories

import app.callbacks3.ShowLoaderEvent
import com.elmerio.features.store.categories.CategoriesViewModel

/** The end of a categories listing load (any [kind]): loading stops and the loader goes away. */
class CategoriesCompletionCallback(private val viewModel: CategoriesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading = false
        viewModel.postState(ShowLoaderEvent(false))
    }
}
