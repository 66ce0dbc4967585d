/*
 * Pairs a request id with one payload on top of a ClosableResource built from a base request. The
 * payload may be an in-app campaign, a DeviceDataPayload, a JSONArray or a set of card ids. Every
 * constructor passes its base request and false to the superclass. Because payload is typed Any,
 * readers must check its runtime type.
 */
package app.tracking.model

import app.callbacks2.ClosableResource

import app.inapp.InAppCampaign

import org.json.JSONArray

class PayloadRequest : ClosableResource {

    /**
     * The [payload] of this request.
     */
    val payload : Any

    /**
     * The [requestId] of this request.
     */
    val requestId: String

    /**
     * This constructor takes no requestId and always stores a fixed string literal instead.
     */
    constructor(request: ClosableResource, stat: InAppCampaign) : super(request, false) {
        this.payload = stat
        this.requestId = "9.2.1"
    }

    constructor(baseRequest: ClosableResource, requestId: String, payload: DeviceDataPayload) : super(baseRequest, false) {
        this.requestId = requestId
        this.payload = payload
    }

    constructor(baseRequest: ClosableResource, requestId: String, payloadJson: JSONArray) : super(baseRequest, false) {
        this.requestId = requestId
        this.payload = payloadJson
    }

    constructor(baseRequest: ClosableResource, cardIds: Set<String>, requestId: String) : super(baseRequest, false) {
        this.payload = cardIds
        this.requestId = requestId
    }
}
