package app.flow4

import com.elmerio.models.AuthModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

// mode 0 registers the user; any other mode applies a transform to a data store
internal class AuthDataLambda(
    private val mode: Int,
    private val holder: Any,
    private val model: Any,
    private val context: Any,
    private val function: Any,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Mode 0 reads context and function as the first and last name. Wrong argument types throw
        // ClassCastException.
        if (mode == 0) {
            val service = (holder as AuthRepository).authService
            val currentModel = model as AuthModel
            val firstName = context as String
            val lastName = function as String
            val fields = HashMap<String, Any?>()
            fields["phone"] = currentModel.mobile
            fields["country_code"] = currentModel.countryCode
            fields["country_key"] = currentModel.countryCode
            // A null code is sent as an empty string.
            fields["code"] = currentModel.code ?: ""
            fields["first_name"] = firstName
            fields["last_name"] = lastName
            if (currentModel.email.isNotEmpty())
                fields["email"] = currentModel.email
            // Every tab other than Mobile is verified by email.
            fields["verified_by"] = if (currentModel.authType != AuthModel.TabType.Mobile) "email" else "phone"
            return service.register(fields)
        }
        val stateCache = model as y2.y_2
        val snapshot = y2.y_2.f(stateCache, true) as y2.b_2
        return withContext(context as CoroutineContext) {
            (function as suspend (Any?) -> Any?)(snapshot.b)
        }.also {
            // The transform must not mutate its input. If the input's hash differs from
            // snapshot.c, this throws.
            if ((snapshot.b?.hashCode() ?: 0) != snapshot.c) {
                throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            }
            // The state is written back only when the result differs from the input.
            if (snapshot.b != it) {
                stateCache.j(it, true)
            }
        }
    }
}
