package app.push

import app.pushstore.RttMarshallingHelper
import app.sync.IdentifierProvider

class PushServiceRegistrar(
    val localRepository: RttMarshallingHelper
) {

    fun saveMiPushToken(token: String) {
        val context = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        // The token is stored under "mi_push_token" in this instance's repository.
        IdentifierProvider.getRepository(context, sdkInstance).saveString("mi_push_token", token)
    }

    fun registerHmsPush() {
        val context = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        val repository = IdentifierProvider.getRepository(context, sdkInstance)
        // Records HMS as the push service by writing "push_service" directly to the preferences.
        repository.localRepository.preferenceHelper.preferences.putString("push_service", "HMS_PUSH")
    }
}
