// Stand-in for the engagement SDK's exception com.moengage.core.internal.exception.NetworkRequestDisabledException, which no registry serves.
package com.moengage.core.internal.exception

class NetworkRequestDisabledException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
