// Stand-in for the module of the unidentified library component that app.handlers.MultiPurposeHandler
// builds (see stubs/components/ServiceComponent): the context, executor and config it provides.
package modules

import android.content.Context
import java.util.concurrent.Executor

class ContextModule(@JvmField val context: Context?, @JvmField val executor: Executor?, @JvmField val config: Any?)
