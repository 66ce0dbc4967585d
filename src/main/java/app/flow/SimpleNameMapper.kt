/*
 * Maps a ConstraintController to the simple name of its runtime class, not of its declared type.
 */
package app.flow

import androidx.work.impl.constraints.controllers.ConstraintController

object SimpleNameMapper : Function1<ConstraintController, String> {
    override fun invoke(controller: ConstraintController): String {
        return controller.javaClass.simpleName
    }
}
