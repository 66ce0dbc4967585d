package app.inapp.remote

import app.inapp.BatchRequest
import app.inapp.CampaignRequest
import app.inapp.InAppMetaRequest
import app.models.SdkValueWrapper
import app.tracking.model.PayloadRequest

/**
 * The in-app module's calls to the SDK's server. Each answers an [app.models.OtherValueWrapper]
 * with what the server sent or an [app.models.ValueWrapper] with the
 * [app.inapp.CampaignFailure].
 */
interface RemoteRepository {
    fun fetchCampaignMeta(request: InAppMetaRequest): SdkValueWrapper

    fun fetchLiveCampaign(request: CampaignRequest): SdkValueWrapper

    fun fetchTestCampaign(request: CampaignRequest): SdkValueWrapper

    fun postTestEvents(request: BatchRequest): SdkValueWrapper

    fun postStats(request: PayloadRequest): SdkValueWrapper
}
