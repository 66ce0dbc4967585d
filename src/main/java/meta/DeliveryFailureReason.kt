package meta

/**
 * Why a campaign was not delivered, as its delivery stat records it.
 */
enum class DeliveryFailureReason {
    TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED,
}
