// Stand-in for the engagement SDK's exception com.moengage.core.internal.exception.NetworkRequestFailedException, which no registry serves.
package com.moengage.core.internal.exception

class NetworkRequestFailedException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
