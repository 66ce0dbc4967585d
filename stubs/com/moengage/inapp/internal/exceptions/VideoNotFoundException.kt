// Stand-in for the engagement SDK's exception com.moengage.inapp.internal.exceptions.VideoNotFoundException, which no registry serves.
package com.moengage.inapp.internal.exceptions

class VideoNotFoundException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
