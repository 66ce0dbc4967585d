package router

import com.huawei.location.router.RouterResponse

/** Receives the location router's response to a location-updates request, and its completion. */
interface RouterCallback {
    fun executeResponse(response: RouterResponse)

    fun completeLocationUpdates()
}
