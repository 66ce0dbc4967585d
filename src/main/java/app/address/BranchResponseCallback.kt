package app.address

import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel
import com.elmerio.models.Branch
import com.elmerio.models.ResponseModel

/**
 * Reports a saved address to the view model.
 * kind 0 reports a newly added address, any other kind an updated one.
 */
internal class BranchResponseCallback(
    private val viewModel: AddNewAddressViewModel,
    private val kind: Int,
) : Function1<ResponseModel<Branch>, Unit> {
    override fun invoke(response: ResponseModel<Branch>) {
        when (kind) {
            0 -> {
                val data = response.data
                // A response with null data sends no action.
                if (data != null) {
                    viewModel.sendAction(OnAddNewAddress(data))
                }
            }
            else -> {
                val data = response.data
                // As for adding, a null data update produces no action.
                if (data != null) {
                    viewModel.sendAction(OnUpdateMyAddress(data))
                }
            }
        }
    }
}
