package scoping

import app.util4.AppComponentImpl
import app.util4.SwitchingProvider
import dagger.internal.DoubleCheck
import inject.Provider2

/**
 * A singleton binding of the component: SwitchingProvider builds it once, under Dagger's
 * DoubleCheck lock, and every later get() returns the same instance.
 */
object ScopedProviders {
    @JvmStatic
    fun <T> of(component: AppComponentImpl, index: Int): Provider2<T> =
        DoubleCheck.provider(SwitchingProvider<T>(component, index))
}
