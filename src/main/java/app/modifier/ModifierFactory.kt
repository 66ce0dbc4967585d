package app.modifier

import app.flows.BindableStatement

object ModifierFactory {
    /**
     * Materializes [modifier] for the node being composed; the chain is used as it is.
     */
    @JvmStatic
    fun compose(statement: BindableStatement, modifier: ModifierState): ModifierState = modifier
}
