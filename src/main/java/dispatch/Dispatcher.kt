package dispatch

import data.Payload

/** The receiver of OfferTask kind 5 and its other kinds (a minified class nobody identified). */
interface Dispatcher {
    fun dispatchValue(value: Int, payload: Payload)

    fun dispatchStatus(value: Int, status: StatusUpdate)
}
