package app.helpers

import android.content.Context
import android.os.Bundle
import app.logger.Logger3
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry

/**
 * Core helpers the push handling uses before it knows which SDK instance a payload is for.
 */
object CoreUtils {

    /** Logs each entry of [bundle], one line per key, under [tag]. */
    fun logBundle(bundle: Bundle, tag: String) {
        for (key in bundle.keySet()) {
            Logger3.v { "$tag Key: $key, Value: ${bundle.get(key)}" }
        }
    }

    /** Whether any registered SDK instance has finished initialising. */
    fun isInitialized(context: Context): Boolean =
        InstanceRegistry.getInstances().values.any { IdentifierProvider.getInstanceState(it).initState.isInitialized }
}
