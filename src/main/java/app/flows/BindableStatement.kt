package app.flows

/**
 * The composer calls that compiled composable bodies make (groups, remembered slots, change
 * checks, node creation), under the names those bodies use.
 */
interface BindableStatement {
    val inserting: Boolean
    val compositeKeyHash: Int

    fun startSlot(key: Int)
    fun startGroup(key: Int)
    fun endGroup(isNode: Boolean)
    fun skipToGroupEnd()
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean
    fun recomposeScope(): RecomposeScope?

    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun changedFlag(value: Boolean): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)

    /** The remembered value, or [SlotMarkers.empty] when nothing was remembered yet. */
    fun readSlot(): Any? = rememberedValue().let { if (it === androidx.compose.runtime.Composer.Empty) SlotMarkers.empty else it }

    /** Remembers [value] in the slot just read. */
    fun writeSlot(value: Any?) = updateRememberedValue(value)
    fun slotTable(): androidx.compose.runtime.CompositionLocalMap

    fun startNode()
    fun createNode(factory: () -> Any?)
    fun useNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    /**
     * Holds the block that replays a restart group when it is recomposed.
     */
    interface RecomposeScope {
        var block: Function2<Any?, Int, Unit>?
    }
}
