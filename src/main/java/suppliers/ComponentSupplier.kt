package suppliers

import android.app.Application
import app.util4.AppComponentImpl
import appcontext.ContextHolder

/**
 * Builds the singleton component the first time the application's component manager is asked
 * for it.
 */
class ComponentSupplier(private val application: Application) :
    dagger.hilt.android.internal.managers.ComponentSupplier {

    override fun get(): Any = AppComponentImpl(ContextHolder(application))
}
