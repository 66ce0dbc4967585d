package app.store.categories

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.categories.CategoriesViewModel

class CategoriesErrorHandler(private val viewModel: CategoriesViewModel, val variant:Int)
{

    // Both variants react to an error the same way.
    suspend fun handle(error: ApplicationError)
    {
        // The error value is ignored; every failure shows CategoriesErrorState.
        viewModel.postState(CategoriesErrorState)
    }

}
