/*
 * Writes push settings for the instance held by PushLocalRepository into the core repository's
 * local storage: the MI push token under mi_push_token, and HMS_PUSH under push_service.
 */
package app.push

import app.sync.IdentifierProvider

class PushServiceRegistrar(
    val localRepository: PushLocalRepository
) {

    fun saveMiPushToken(token: String) {
        val context = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.storage.putString("mi_push_token", token)
    }

    fun registerHmsPush() {
        val context = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        val repository = IdentifierProvider.getCoreRepository(context, sdkInstance)
        repository.localStore.storage.putString("push_service", "HMS_PUSH")
    }
}
