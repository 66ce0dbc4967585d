package app.flow4

import androidx.datastore.core.DataStore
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
            fields["country_key"] = currentModel.countryKey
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
        // DataStore's updateData runs the transform on the current data in the given context,
        // refuses a transform that mutated its input, and writes the result back only when it
        // differs from the input.
        @Suppress("UNCHECKED_CAST")
        val store = model as DataStore<Any?>
        return store.updateData { current ->
            withContext(context as CoroutineContext) {
                (function as suspend (Any?) -> Any?)(current)
            }
        }
    }
}
