package app.trigger

import kotlin.jvm.internal.Ref

/**
 * Creates a log message supplier for node marking operations with different branches.
 * @param manager The campaign path manager instance
 * @param isNodeMarked Reference to the marked nodes boolean
 * @param branch The log branch type (0 for secondary nodes, anything else for primary nodes)
 */
class MarkNodesLogMessage(
    val manager: CampaignPathManager,
    val isNodeMarked: Ref.BooleanRef,
    val branch: Int
) : () -> String {
    /**
     * The logger reads isNodeMarked.element only when it invokes this supplier, so the message
     * shows the flag's value at that moment. Branch 0 selects the secondary-node text.
     */
    override fun invoke(): String {
        return when (branch) {
            0x00 -> "AlteDor_2.1.0_CampaignPathManager markMatchingSecondaryNodesForEvent() : isNodeMarked = ${isNodeMarked.element}"
            else -> "AlteDor_2.1.0_CampaignPathManager markMatchingPrimaryNodesForEvent() : isNodeMarked = ${isNodeMarked.element}"
        }
    }
}
