package app.action

import analytics.SupportSdkInitializer
import android.app.Application
import app.userstore.CartRepository
import app.util4.StoreSettingsReader
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.SettingsModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The store screen's startup steps of StartupCoroutine.kt as one launchable block: kind 0 sends
 * the cart state, kind 1 runs the delayed setup, kind 2 clears the cart.
 */
class StartupCoroutine(
    private val fragment: RalbeZaFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.startupLoadCart()
            1 -> fragment.startupDelayedSetup()
            else -> fragment.startupClearCart()
        }
    }
}

/** Opens [deepLink] on the store screen as DeepLinkCoroutine.kt's deepLinkCheck does. */
class DeepLinkCoroutine(
    private val fragment: RalbeZaFragment,
    private val deepLink: DeepLinking,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.deepLinkCheck(deepLink)
}

/** Pops the home tab back to its start, as the screen's own refreshHome does without a deep link. */
fun RalbeZaFragment.refreshHome() = RalbeZaFragment.refreshHome(this)

fun RalbeZaFragment.handleDeepLink(deepLinking: DeepLinking) = RalbeZaFragment.handleDeepLink(this, deepLinking)

/** The number of items in the kept cart; 0 while there is none. */
fun CartRepository.cartItemsCount(): Flow<Long> = cartFlow().map { (it?.count ?: 0).toLong() }

/** The store's Intercom keys, when the store has Intercom. */
fun StoreSettingsReader.intercom(): SettingsModel.Store.Intercom? = intercomService

/** Intercom starts only with an application at hand: a screen no longer attached starts nothing. */
fun SupportSdkInitializer.initIntercom(
    intercomModel: SettingsModel.Store.Intercom,
    appContext: Application?,
    onInitSuccess: () -> Unit,
) {
    appContext?.let { initIntercom(intercomModel, it, onInitSuccess) }
}

/** An event the store screen hands on to the activity once a step is done (as dispatchAction sends it). */
fun RalbeZaFragment.navigate(action: app.callbacks3.BaseEvent) = dispatchAction(action)
