/*
 * Asks authService to resend a code, with params built from the auth model and the requested code
 * type.
 */
package app.flow4

import com.elmerio.models.AuthModel

class ResendCodeLambda(
    private val owner: AuthRepository,
    private val authModel: AuthModel,
    private val codeType: AuthModel.ResendCodeType,
) {
    suspend operator fun invoke(): Any? {
        val repository = owner.authService
        val payload = AuthRepository.buildResendParams(authModel, codeType)
        return repository.resendCode(payload)
    }
}
