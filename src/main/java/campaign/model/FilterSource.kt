package campaign.model

/**
 * Whether an event node is the primary event of a path or a secondary one.
 */
enum class FilterSource {
    PRIMARY,
    SECONDARY
}
