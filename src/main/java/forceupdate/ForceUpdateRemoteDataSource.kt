/*
 * Passes app-version lookups straight to the force-update API, adding nothing.
 */
package forceupdate

import api.ForceUpdateApi

class ForceUpdateRemoteDataSource(private val api: ForceUpdateApi) {
    suspend fun getAppVersions() = api.getAppVersions()
}
