/*
 * Delivers a loaded response to CategoriesViewModel, using the branch fixed at construction to
 * pick both the cast applied to the untyped value and its destination. Branches 0 and 1 post a
 * list response to the top or side menu LiveData from a coroutine in the view model scope. The
 * other branches wrap the value in an Action for launchDelegate, and branch 3 and the default
 * branch also replace the view model's pagination.
 */
package app.store.categories

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.toBaseProductList
import kotlinx.coroutines.launch

internal class CategoriesViewModelCallback(
    private val viewModel: CategoriesViewModel,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> viewModel.apply {
                // A value of another class throws ClassCastException here, and the element type is
                // not checked.
                val responseModel = value as ResponseListModel<*>
                viewModelScope.launch {
                    _topMenuList.postValue(responseModel)
                }
            }
            1 -> viewModel.apply {
                val responseModel = value as ResponseListModel<*>
                viewModelScope.launch {
                    _sideMenuList.postValue(responseModel)
                }
            }
            // A response whose data is null returns without dispatching anything.
            2 -> viewModel.launchDelegate(
                GetCustomCategoriesSuccess((value as ResponseModel<*>).data as CustomCategoriesModel? ?: return)
            )
            3 -> viewModel.apply {
                val responseModel = value as ResponseListModel<Product>
                // A missing pagination resets to a default Pagination instead of keeping the
                // previous page state.
                pagination = responseModel.pagination ?: BaseModel.Pagination()
                // Null data or filters become empty lists, and the sort options are always empty
                // for search results.
                launchDelegate(
                    GetSearchProductSuccess(
                        (responseModel.data ?: ArrayList()).toBaseProductList(),
                        responseModel.filters ?: ArrayList(),
                        arrayListOf()
                    )
                )
            }
            else -> viewModel.apply {
                // Any branch other than 0 to 3 expects a ProductsCategory.
                val category = value as ProductsCategory
                pagination = category.pagination ?: BaseModel.Pagination()
                launchDelegate(OnProductOffersLoaded(category))
            }
        }
    }
}
