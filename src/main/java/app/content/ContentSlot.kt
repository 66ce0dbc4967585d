package app.content

import app.flows.BindableStatement

/** A composable slot: content drawn into the given composer. */
fun interface ContentSlot {
    fun invoke(statement: BindableStatement, changed: Int)
}
