// Stand-in for the engagement SDK's exception com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException, which no registry serves.
package com.moengage.inapp.internal.exceptions

class ActivityInstanceNotFoundException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
