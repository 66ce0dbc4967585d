/*
 * Reads the stored login once and returns its refresh token while the interceptor is refreshing,
 * otherwise its token; null when no login is stored.
 */
package network.coroutines

import com.elmerio.domain.responseHandler.AuthInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AuthTokenProvider(private val interceptor: AuthInterceptor) {
    suspend operator fun invoke(): String? {
        return if (interceptor.isRefresh)
            interceptor.userDataStore.getLoginFlow().map { it?.refreshToken }.first()
        else interceptor.userDataStore.getLoginFlow().map { it?.token }.first()
    }
}
