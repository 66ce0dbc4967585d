package app.controller

import component.ComponentHandler
import java.util.concurrent.ConcurrentHashMap
import options.ComponentOptions

/**
 * What kind 7 of [MultiTypeHolder] keeps beside its container: the handler and options it was
 * built with, its log action and its entries.
 */
class FileEntry {
    var handler: ComponentHandler? = null
    var options: ComponentOptions? = null
    var logAction: ExecutionLogAction? = null
    var entries: ConcurrentHashMap<Any, Any>? = null
}

/** The log action of kind 7 of [MultiTypeHolder]; [kind] is the form it is made in. */
class ExecutionLogAction(@JvmField val kind: Int)
