package app.profile

import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.User
import kotlinx.coroutines.CoroutineScope

/** Keeps a fetched [user] as the stored profile, on the profile view model's scope. */
internal class ViewModelDelegate(
    private val viewModel: ProfileViewModel,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveUser(user)
    }
}
