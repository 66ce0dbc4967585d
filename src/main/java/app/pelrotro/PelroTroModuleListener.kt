/*
 * On context attach, logs a message and hands the context to PelroTroSyncUtils.syncIfEnabled,
 * which may schedule the background sync.
 */
package app.pelrotro

import android.content.Context
import app.init.ContextInitializer
import app.logger.Logger3
import app.viewmodel.ArrangeTabBindingBase

internal object PelroTroModuleListener : ContextInitializer {

    val lock = Any()

    override fun attachContext(context: Context) {
        Logger3.log(message = ArrangeTabBindingBase(26))
        PelroTroSyncUtils.syncIfEnabled(context)
    }
}
