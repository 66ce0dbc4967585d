// Stand-in for a library's generated Dagger component that the merged app.handlers.MultiPurposeHandler
// builds (its buildComponent); the library was not identified: only the providers that code sets.
package components

import inject.Provider2

class ServiceComponent(@JvmField val kind: Int) {
    @JvmField var contextProvider: Provider2<*>? = null
    @JvmField var configProvider: Provider2<*>? = null
    @JvmField var executorProvider: Provider2<*>? = null
    @JvmField var schedulerProvider: Provider2<*>? = null
    @JvmField var repositoryProvider: Provider2<*>? = null
    @JvmField var managerProvider: Provider2<*>? = null
    @JvmField var uploaderProvider: Provider2<*>? = null
}
