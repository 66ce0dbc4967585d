/*
 * Sends an authenticate request for the given model through the repository's auth service.
 */
package app.flow4

import com.elmerio.models.AuthModel

internal class AuthLambda(
    private val api: AuthRepository,
    private val model: AuthModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = api.authService
        // The double-bang on authType throws when the model has no auth type set.
        return service.authenticate(model.authType!!.name.lowercase(), AuthRepository.buildResendParams(model, null))
    }
}
