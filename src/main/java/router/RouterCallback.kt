package router

import com.huawei.location.router.RouterResponse

/** Receives a location-updates request's router responses and its completion. */
interface RouterCallback {
    fun executeResponse(response: RouterResponse)

    fun completeLocationUpdates()
}
