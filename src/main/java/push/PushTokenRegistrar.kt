/*
 * Saves each new push token under registration_id in the local storage of the core repository
 * found for this context and SDK instance.
 */
package push

import app.sync.IdentifierProvider as j
import pushbase.logging.CampaignTable as e_2

class PushTokenRegistrar(
    val localRepository: e_2,
) {
    fun onNewToken(token: String) {
        j.getCoreRepository(localRepository.context, localRepository.sdkInstance).localStore.storage.putString("registration_id", token)
    }
}
