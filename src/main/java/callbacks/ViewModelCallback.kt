package callbacks

import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.BaseModel

/**
 * A view model's answer handler by [kind]: kind 3 shows the branches screen the answer's message
 * for a removed address and loads the addresses again.
 */
class ViewModelCallback(private val viewModel: BaseViewModel, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(answer: Any?) {
        when (kind) {
            else -> {
                val branchesViewModel = viewModel as BranchesViewModel
                branchesViewModel.launchAction(ShowSuccessMessageEvent((answer as BaseModel?)?.message))
                branchesViewModel.loadMyAddress()
            }
        }
    }
}
