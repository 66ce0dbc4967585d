/*
 * Checks product options concurrently, then either shows the first collected error and runs
 * InAppConfigChangeHandler, or continues with CampaignTask.
 */
package app.callbacks

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.FieldsType
import com.elmerio.models.SelectedOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CartDateOptionValidation(
    private val productOptions: Map<*, List<SelectedOption>>,
    private val viewModel: CartViewModel,
    private val selectedOptions: List<SelectedOption>
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Each async check can append errors here, but only the first element is ever shown.
        val applicationErrors = ArrayList<ApplicationError>()

        // These are the selected values. An entry is skipped when its first option value is among
        // them; for example, with "a" selected, an entry starting with "a" is not checked.
        val set = selectedOptions.map { it.value }.toSet()
        // Entries with values, without any date field and whose first value is not selected are checked in parallel
        productOptions.entries.filter { it.value.map { it2 -> it2.value }.isNotEmpty() && it.value.none { option -> FieldsType.fromValue(option.productOption?.type, true) == FieldsType.Date } && !set.contains(it.value.map { it2 -> it2.value }[0]) }
            .map { scope.async { validateDateValue(it, applicationErrors) } }
            .awaitAll()

        // If no entry passes the filter, the list stays empty and control goes straight to
        // CampaignTask.
        if (applicationErrors.isNotEmpty()) {
            viewModel.launchAction(ShowErrorMessageEvent(applicationErrors[0]))
            viewModel.launchDelegate(InAppConfigChangeHandler)
        } else {
            viewModel.launchDelegate(CampaignTask)
        }
    }
}
