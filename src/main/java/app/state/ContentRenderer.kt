package app.state

import app.flows.BindableStatement
import app.lambda.DispatchLambda

/**
 * Draws loaded in-app content; no renderer is built here, so nothing is drawn.
 */
object ContentRenderer {
    @JvmStatic
    fun render(
        holder: ContentHolder,
        onSuccess: () -> Unit,
        dispatchHelper: DispatchLambda,
        statement: BindableStatement,
        changed: Int
    ) {
    }
}
