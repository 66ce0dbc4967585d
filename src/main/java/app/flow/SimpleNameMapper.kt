package app.flow

import S4.ConstraintControllerBase

object SimpleNameMapper : Function1<ConstraintControllerBase, String> {
    override fun invoke(controller: ConstraintControllerBase): String {
        // This is the simple name of the runtime class, not the declared type.
        val simpleName = controller.javaClass.simpleName
        return simpleName
    }
}
