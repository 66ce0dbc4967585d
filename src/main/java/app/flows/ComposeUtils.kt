package app.flows

/**
 * Helpers that compiled composable bodies call on a [BindableStatement].
 */
object ComposeUtils {

    /**
     * Applies [updater] to the current node with [value] when the node is new or the value
     * changed.
     */
    @JvmStatic
    fun <N, T> setUpdate(statement: BindableStatement, value: T, updater: N.(T) -> Unit) {
        if (statement.inserting || statement.rememberedValue() != value) {
            statement.updateRememberedValue(value)
            statement.apply(value, updater)
        }
    }

    /**
     * The changed flags a restarted composable passes on: the compose runtime's
     * updateChangedFlags.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** A new snapshot state holding [value] (the runtime's mutableStateOf) as an [ActionHandler]. */
    @JvmStatic
    fun <T> createState(value: T): ActionHandler<T> =
        object : ActionHandler<T>, androidx.compose.runtime.MutableState<T> by androidx.compose.runtime.mutableStateOf(value) {}
}
