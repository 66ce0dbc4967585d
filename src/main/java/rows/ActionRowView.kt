package rows

/** A row whose tap runs its action; a row without an action ignores the tap. */
interface ActionRowView {
    val onAction: (() -> Unit)?
}
