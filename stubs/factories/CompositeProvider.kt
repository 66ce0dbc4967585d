// Stand-in for the factories of the unidentified library component that app.handlers.MultiPurposeHandler
// builds (kind 3 its scheduler, 2 its repository, 0 its manager, 1 its uploader). What they build is
// unknown, so get() throws.
package factories

import inject.CachedProvider
import inject.Provider2
import modules.ModuleProvider

class CompositeProvider(
    @JvmField val contextProvider: CachedProvider,
    @JvmField val configProvider: CachedProvider,
    @JvmField val executorProvider: ModuleProvider,
    @JvmField val kind: Int,
) : Provider2<Any?> {
    override fun get(): Any? =
        throw UnsupportedOperationException("the library component's part $kind is not identified")
}
