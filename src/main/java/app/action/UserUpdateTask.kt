package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the returned [user] as the stored user, on the view model's scope; [completion] is the
 * continuation slot of the compiled block's form (null when it is launched).
 */
class UserUpdateTask(
    private val viewModel: RalbeZaViewModel,
    private val user: User,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userDataStore.saveUser(user)
    }
}
