/*
 * Reads one branch from the data store and fills the receiving-method row and its action button
 * with texts from the localized word table.
 */
package app.menu2

import app.ui.binding.MenuBinding as FragmentMenuBinding
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.Branch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Shows the stored branch and its receiving method (pickup or delivery) on the menu screen,
 * or asks the user to choose one when no branch is stored.
 */
class BranchOptionBinder(
    private val fragment: com.elmerio.features.menuTheme.menu.MenuFragment,
    private val binding: FragmentMenuBinding,
) {
    suspend fun bind() {
        // firstOrNull takes only the first emitted value and then stops collecting. The result is
        // null if the flow completes empty or first emits null.
        val branch: Branch? = fragment.branchDataStore.observeConfig().firstOrNull()

        if (branch != null) {
            // Only true selects pickup, while false or null fall back to delivery.
            if (branch.isRestaurant == true) {
                binding.receivingMethod.setIcon("\ue95f")
                val pickup = (fragment.languageWords.pages.checkout as HashMap<*, *>)["pickup_option"]
                // With the pickup word Pickup and the branch name Downtown, the title reads
                // "Pickup - Downtown". A missing word prints as null.
                binding.receivingMethod.setTitle("$pickup - ${branch.name}")
            } else {
                binding.receivingMethod.setIcon("\uef32")
                val delivery = (fragment.languageWords.pages.checkout as HashMap<*, *>)["delivery_option"]
                binding.receivingMethod.setTitle("$delivery - ${branch.name}")
            }
            // Each word-table section must be a HashMap or the cast throws.
            binding.receivingMethodAction.setTitle((fragment.languageWords.common.elements as HashMap<*, *>)["edit"] as String?)
        } else {
            binding.receivingMethod.setIcon("\uef32")
            binding.receivingMethod.setTitle((fragment.languageWords.blocks.home as HashMap<*, *>)["select_the_receiving_method"] as String?)
            binding.receivingMethodAction.setTitle((fragment.languageWords.common.elements as HashMap<*, *>)["choose"] as String?)
        }
    }
}
