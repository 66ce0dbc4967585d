// Stand-in for the module providers of the unidentified library component that
// app.handlers.MultiPurposeHandler builds: kind 0 gives the module's context, 1 its executor, 2 its config.
package modules

import inject.Provider2

class ModuleProvider(@JvmField val module: ContextModule, @JvmField val kind: Int) : Provider2<Any?> {
    override fun get(): Any? = when (kind) {
        0 -> module.context
        1 -> module.executor
        else -> module.config
    }
}
