/*
 * Supplies a LocalSavedStateRegistryOwner value. It prefers the getter in the Compose UI platform
 * package, found by reflection, and otherwise creates a new static local. The lookup runs once,
 * when the object is initialized, and any failure or a deprecated getter leads to the fallback.
 * The file-level suppression lets the code call members the compiler would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.savedstate

import androidx.savedstate.SavedStateRegistryOwner as ComponentProvider
import androidx.compose.runtime.StaticProvidableCompositionLocal as FactorySuspendSource
import app.flows.SuspendSourceG
import app.viewmodel.ArrangeTabBindingBase

internal object SavedStateRegistryOwnerLocal {
    val LocalSavedStateRegistryOwner: SuspendSourceG =
        getDeprecatedLocalSavedStateRegistryOwner()
            ?: FactorySuspendSource(ArrangeTabBindingBase(18))

    // Looks the platform local up by reflection; a deprecated getter is not used.
    private fun getDeprecatedLocalSavedStateRegistryOwner(): SuspendSourceG? {
        return try {
            val compositionLocals = ComponentProvider::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = compositionLocals.getMethod("getLocalSavedStateRegistryOwner")
            val isDeprecated = getter.annotations.any { it is Deprecated }
            if (isDeprecated) {
                null
            } else {
                getter.invoke(null) as? SuspendSourceG
            }
        } catch (throwable: Throwable) {
            null
        }
    }
}
