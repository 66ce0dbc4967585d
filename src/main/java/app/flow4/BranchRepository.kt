package app.flow4

import api.BranchesService
import app.auth3.BaseCache
import app.userstore.CartRepository
import com.elmerio.bases.BaseRepository
import com.google.gson.JsonObject
import javax.inject.Inject

class BranchRepository @Inject constructor(
    val branchesService: BranchesService,
    private val apiClient: BaseCache,
    private val cartDataStore: CartRepository
) : BaseRepository() {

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
}
