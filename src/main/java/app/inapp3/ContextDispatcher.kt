/*
 * Adapts an in-app controller into a function of Context: kinds 0 and 2 call onAppStart, every
 * other kind calls clearFirstAppOpenFlag.
 */
package app.inapp3

import android.content.Context

class ContextDispatcher(val handler: InAppController, val kind: Int) : Function1<Context, Unit> {

    override fun invoke(context: Context) {
        when (kind) {
            0 -> handler.onAppStart(context)
		    1 -> handler.clearFirstAppOpenFlag(context)
		    2 -> handler.onAppStart(context)
		    else -> handler.clearFirstAppOpenFlag(context)
        }
    }
}
