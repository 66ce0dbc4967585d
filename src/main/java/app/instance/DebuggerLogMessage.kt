/*
 * Produces one of three fixed log strings chosen by id, built only when invoked; the companion
 * keeps one shared instance per id so callers need not allocate.
 */
package app.instance

import kotlin.jvm.internal.Lambda

class DebuggerLogMessage(
    arity: Int,
    val id: Int
) : Lambda<String>(arity), Function0<String> {
    override fun invoke(): String {
        // Any id other than 0 or 1 gives the shareText text.
        return when (id) {
            0 -> "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Instance not found."
            1 -> "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras."
            else -> "SDKDebugger_2.0.0_Utils shareText(): "
        }
    }

    companion object {
        @JvmField
        val instanceNotFound = DebuggerLogMessage(0, 0)

        @JvmField
        val workspaceIdMissing = DebuggerLogMessage(0, 1)

        @JvmField
        val shareTextPrefix = DebuggerLogMessage(0, 2)
    }
}
