// Stand-in for the engagement SDK's exception com.moengage.inapp.internal.exceptions.CouldNotCreateViewException, which no registry serves.
package com.moengage.inapp.internal.exceptions

class CouldNotCreateViewException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)

    /**
     * The form the in-app widget builder throws; the int is not kept.
     */
    constructor(message: String?, flags: Int) : super(message)
}
