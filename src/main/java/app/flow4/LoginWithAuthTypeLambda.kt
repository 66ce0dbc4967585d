/*
 * Logs in through authService, passing a payload built without a resend code type.
 */
package app.flow4

import com.elmerio.models.AuthModel
import java.util.Locale

class LoginWithAuthTypeLambda(
    private val owner: AuthRepository,
    private val authModel: AuthModel,
) {
    suspend operator fun invoke(): Any? {
        val repository = owner.authService
        // Throws if authType is null; Locale.ROOT keeps the name's casing independent of device
        // locale.
        val apiName = authModel.authType!!.name.lowercase(Locale.ROOT)
        val payload = AuthRepository.buildResendParams(authModel, null)
        return repository.login(apiName, payload)
    }
}
