// Stand-in for the engagement SDK's exception com.moengage.core.exceptions.InvalidEncryptionKeyException, which no registry serves.
package com.moengage.core.exceptions

class InvalidEncryptionKeyException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
