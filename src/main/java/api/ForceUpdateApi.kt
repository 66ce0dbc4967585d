package api

import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import retrofit2.http.GET

/** Built on AppStyleConfig.baseUrl; the first entry's minimum is the lowest app version allowed. */
interface ForceUpdateApi {
    @GET("mobile-app/versions")
    suspend fun getAppVersions(): ResponseListModel<AppVersion>
}
