package inboxview

/**
 * Builds an InboxListAdapter log message only when invoked: kind 0 when a row is bound, any other
 * kind when binding it failed.
 */
class InboxBindLogMessage(
    private val holder: InboxViewHolder,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> "InboxListAdapter onBindViewHolder() : position: ${holder.bindingAdapterPosition}"
        else -> "InboxListAdapter onBindViewHolder() : "
    }
}
