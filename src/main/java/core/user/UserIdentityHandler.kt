package core.user

import android.content.Context
import app.identity.IdentityRunnable
import app.models.SdkInstance

/**
 * The user identities of one SDK instance.
 */
class UserIdentityHandler(val sdkInstance: SdkInstance) {

    /** Merges [identities] into the stored ones, as IdentityRunnable's kind 8 does. */
    fun updateIdentifiers(context: Context, identities: Map<*, *>) {
        IdentityRunnable(sdkInstance, context, identities, 8).run()
    }
}
