// Stands in for a minified type of the engagement SDK's push module (not served, not identified), called with
// the instance before a stored push's intent is built; what it did is not known, so it does nothing.
package me

import app.models.SdkInstance

object b_2 {
    fun a(sdkInstance: SdkInstance) {
    }
}
