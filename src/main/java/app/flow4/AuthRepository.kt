package app.flow4

import api.AuthService
import builders.FlowBlockLambda
import app.auth3.CacheKey
import cache.CacheSection
import com.elmerio.bases.BaseRepository
import com.elmerio.models.AuthModel
import fetch.CachedRequestLambda
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import lambdas.RepositoryCallLambda

class AuthRepository(
    @JvmField val authService: AuthService,
    @JvmField val preferences: CacheKey?,
) : BaseRepository() {

    @Suppress("UNCHECKED_CAST")
    fun getSchema(forceRefresh: Boolean): Flow<Any?> {
        val section = CacheSection.Schema
        val request = AuthRepositoryLambda(this, null, 1)
        // forceRefresh goes to the caching wrapper, which decides whether request actually runs.
        val block = CachedRequestLambda(preferences, forceRefresh, request, null)
        return flow(block as suspend FlowCollector<Any?>.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun requestAuth(authModel: AuthModel): Flow<Any?> {
        val request = AuthModelRequestLambda(this, authModel, null)
        val block = FlowBlockLambda(request, null, 23)
        return flow(block as suspend FlowCollector<Any?>.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun verifyAuth(authModel: AuthModel): Flow<Any?> {
        val request = RepositoryCallLambda(this, authModel, null, 3)
        val block = FlowBlockLambda(request, null, 27)
        return flow(block as suspend FlowCollector<Any?>.() -> Unit)
    }

    companion object {

        @JvmStatic
        fun buildAuthParams(model: AuthModel, type: AuthModel.ResendCodeType?): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            if (model.authType == AuthModel.TabType.Mobile) {
                map["country_code"] = model.countryCode
                map["phone"] = model.mobile
                map["country_key"] = model.countryKey
            } else {
                map["email"] = model.email
            }
            if (model.code != null) {
                val code = model.code
                map["code"] = code ?: ""
            }
            if (type != null) {
                // Locale.ROOT keeps the lowercased name the same on every device locale, for
                // example under Turkish dotless-i rules.
                map["resend_by"] = type.name.lowercase(Locale.ROOT)
            }
            return map
        }
    }
}
