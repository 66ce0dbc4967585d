package push

import Lb.j
import Le.e_2

class PushTokenRegistrar(
    val localRepository: e_2,
) {
    fun onNewToken(token: String) {
        // Writes the token under the "registration_id" key every time a new one is issued.
        j.i(localRepository.a, localRepository.b).C("registration_id", token)
    }
}
