// Stand-in for the engagement SDK's exception com.moengage.core.exceptions.SdkNotInitializedException, which no registry serves.
package com.moengage.core.exceptions

class SdkNotInitializedException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
