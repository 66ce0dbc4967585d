// Stand-in for the engagement SDK's public push listener (com.moengage.pushbase.push.PushMessageListener),
// which no registry serves; it logs for the default instance of the project's own SDK copy.
package com.moengage.pushbase.push

import app.models.SdkInstance
import app.sync.InstanceRegistry

open class PushMessageListener {

    /** The SDK instance the listener was made for: the default one at the time it was made. */
    val sdkInstance: SdkInstance? = InstanceRegistry.defaultInstance
}
