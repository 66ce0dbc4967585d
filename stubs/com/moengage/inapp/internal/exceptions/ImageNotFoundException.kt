// Stand-in for the engagement SDK's exception com.moengage.inapp.internal.exceptions.ImageNotFoundException, which no registry serves.
package com.moengage.inapp.internal.exceptions

class ImageNotFoundException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
