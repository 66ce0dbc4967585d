package campaign.model

/**
 * Whether an event node of a path must have been performed or must not have been.
 */
enum class NodeExecutionState {
    HAS_EXECUTED,
    HAS_NOT_EXECUTED
}
