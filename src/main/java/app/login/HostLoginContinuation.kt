package app.login

import app.userstore.DataStoreManager
import app.userstore.UserPreferencesRepository
import com.elmerio.bases.BaseFragment
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.models.appArchitecture.AppData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * What a login host does after a login it does not return from (a forced login): it opens the intro
 * when the store has intro images the user has not seen, otherwise the home screen.
 */
class HostLoginContinuation(
    private val fragment: BaseFragment<*, *>,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    /** The Laverne login host's continuation (kind 2), the same body. */
    constructor(fragment: HostLoginLaverneFragment, completion: Continuation<Any?>?, kind: Int) :
        this(fragment, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        val appData: AppData
        val userStore: UserPreferencesRepository
        if (fragment is HostLoginFragment) {
            appData = fragment.appData
            userStore = fragment.router
        } else {
            fragment as HostLoginLaverneFragment
            appData = fragment.appData
            userStore = fragment.router
        }
        val introSeen = userStore.dataStore.flowOf(DataStoreManager.isOpenIntroImagesKey, false).first()
        fragment.navigate(if (appData.introImageList.isNotEmpty() && !introSeen) 2131427528 else 2131427527)
    }
}
