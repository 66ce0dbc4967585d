/*
 * Routes an untyped callback result to the HomePageViewModel according to a fixed kind number.
 * Kinds 0 and 3 push events through launchDelegate, and kinds 1 and 2 and any other kind start
 * viewModelScope coroutines. Kinds 2 and above 3 treat the value as a Long id for error handling.
 */
package app.homepage

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreScopeModel
import java.util.UUID
import kotlinx.coroutines.launch

class HomePageResponseHandler(private val kind: Int, private val viewModel: HomePageViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (it as ResponseListModel<HomePageModel>).apply {
                // A null data list becomes an empty ArrayList.
                viewModel.launchDelegate(
                    HomePageComponentsSuccess(
                        data?.map {
                            // Sections are set to SHIMMER only when their path is in
                            // productCouradSlider and they already have products. Every section
                            // gets a new random id, so ids change on each response.
                            if (it.path in viewModel.productCouradSlider && it.products != null) {
                                it.status = HomePageModel.SectionStatus.SHIMMER
                                it.id = UUID.randomUUID().toString()
                            } else {
                                it.id = UUID.randomUUID().toString()
                            }
                            it
                        }?.toCollection(arrayListOf()) ?: arrayListOf(),
                    )
                )
            }
            1 -> (it as ResponseListModel<HomePageModel>).let { response ->
                viewModel.viewModelScope.launch { viewModel.homePageData(response) }
            }
            2 -> (it as Long).let { id -> viewModel.viewModelScope.launch { viewModel.handleErrorStartUp(id) } }
            // A null data or scopes list is sent as an empty list.
            3 -> (it as ResponseModel<*>).run {
                (data as StoreScopeModel?)?.scopes ?: arrayListOf()
            }.let { scopes -> viewModel.launchDelegate(ScopesLoadedEvent(scopes)) }
            else -> (it as Long).let { id -> viewModel.viewModelScope.launch { viewModel.handleError(id) } }
        }
    }
}
