package app.store.categories

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.categories.CategoriesViewModel

class CategoriesErrorHandler(private val viewModel: CategoriesViewModel, val variant:Int) : suspend (String?) -> Unit
{
    /** The form a listing load builds it in: the view model, the (unused) completion, then the variant. */
    constructor(viewModel: CategoriesViewModel, completion: Any?, variant: Int) : this(viewModel, variant)

    /** A failed listing load: shown as [CategoriesErrorState], the message aside. */
    override suspend fun invoke(message: String?) {
        viewModel.postState(CategoriesErrorState)
    }

    // Both variants react to an error the same way.
    suspend fun handle(error: ApplicationError)
    {
        // The error value is ignored; every failure shows CategoriesErrorState.
        viewModel.postState(CategoriesErrorState)
    }

}
