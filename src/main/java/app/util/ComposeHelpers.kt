package app.util

import app.flows.BindableStatement

object ComposeHelpers {
    /**
     * Stores [hash] in the slot table and applies [block] with [value] to the current node.
     */
    @JvmStatic
    fun <N> setCompositeKeyHash(hash: Int, statement: BindableStatement, value: Int, block: N.(Int) -> Unit) {
        statement.updateRememberedValue(hash)
        statement.apply(value, block)
    }
}
