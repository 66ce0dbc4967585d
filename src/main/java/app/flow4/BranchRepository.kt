package app.flow4

import api.BranchesService
import app.auth3.BaseCache
import app.auth3.CacheKey
import app.flows.FetchFlowLambda
import app.lambda.ActionSuspendLambda
import app.userstore.CartRepository
import com.elmerio.bases.BaseRepository
import com.elmerio.models.Branch
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class BranchRepository @Inject constructor(
    val branchesService: BranchesService,
    private val apiClient: BaseCache,
    private val cartDataStore: CartRepository
) : BaseRepository() {

    /** The response cache the branch lists are kept in. */
    val apiHandler: BaseCache get() = apiClient

    /** The branches client, which also sets the cart's shipping. */
    val service: BranchesService get() = branchesService

    /** The stored cart, whose id the cart requests take. */
    val dataStore: CartRepository get() = cartDataStore

    /**
     * Create and update both use this, so they send the same name, lat and lng keys.
     */
    private fun buildParams(name: String, lat: Double, lng: Double): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("name", name)
            put("lat", lat)
            put("lng", lng)
        }
    }

    suspend fun createBranch(name: String, lat: Double, lng: Double) = toFlow<JsonObject> {
        val params = buildParams(name, lat, lng)
        branchesService.createBranch(params)
    }

    suspend fun updateBranch(id: Long, name: String, lat: Double, lng: Double) = toFlow<JsonObject> {
        val params = buildParams(name, lat, lng)
        // The id and _method are passed apart from the body, which matches the one createBranch
        // sends.
        branchesService.updateBranch(id, _method = 1, params = params)
    }

    /**
     * Ships the stored cart to [branch] (ActionSuspendLambda kind 2): a restaurant branch by its id, a
     * customer's place by its lat, lng and id.
     */
    @Suppress("UNCHECKED_CAST")
    fun setShippingDetails(branch: Branch) = toFlow<JsonObject> {
        (ActionSuspendLambda(this@BranchRepository, branch, null, 2) as suspend () -> Any?).invoke() as JsonObject
    }

    /** The restaurant's branches, kept under cacheKey (FetchFlowLambda variant 10). */
    fun branch(cacheKey: CacheKey?): Flow<ResponseListModel<Branch>> =
        flow(FetchFlowLambda(apiClient, cacheKey, RepositoryCallLambda(3, this, 0L), null, 10) as suspend FlowCollector<ResponseListModel<Branch>>.() -> Unit)

    /** The customer's own places, kept under cacheKey (FetchFlowLambda variant 11). */
    fun myAddress(cacheKey: CacheKey?): Flow<ResponseListModel<Branch>> =
        flow(FetchFlowLambda(apiClient, cacheKey, RepositoryCallLambda(4, this, 0L), null, 11) as suspend FlowCollector<ResponseListModel<Branch>>.() -> Unit)

    /** Removes the customer's saved place; with no cache key its answer is never kept, whatever [forceRefresh]. */
    fun removeBranch(id: Long, forceRefresh: Boolean) =
        apiClient.storeFlow<JsonObject>(forceRefresh, null) { branchesService.deleteBranch(id) }
}
