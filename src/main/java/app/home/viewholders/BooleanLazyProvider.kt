package app.home.viewholders

import app.codec.FallbackCodecFactory

/**
 * A log line of the in-app module, built when the logger asks for it.
 */
class BooleanLazyProvider(val target: Any?, val kind: Int) : Function0<Any?> {
    /** The same line without the controller, for callers that hold none. */
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? {
        target as FallbackCodecFactory?
        return "InApp_9.2.1_InAppController onMetaSyncSuccess() : Instance not initialised, cannot process pending showInApp()"
    }
}
