// Stand-in for the engagement SDK's exception com.moengage.inapp.internal.exceptions.ParseException, which no registry serves.
package com.moengage.inapp.internal.exceptions

class ParseException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
