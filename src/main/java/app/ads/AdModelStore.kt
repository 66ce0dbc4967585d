package app.ads

import app.modules.ModuleScope

/** Extracts the model a data source holds, and creates the module's component for a scope. */
interface AdModelStore {
    fun extract(dataSource: Any?): Any?

    fun create(slideType: ModuleScope?): Any
}
