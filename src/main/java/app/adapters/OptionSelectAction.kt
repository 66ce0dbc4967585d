/*
 * Implements one-argument callbacks of three kinds. Kinds 0 and 1 carry a ProductOptionsAdapter, a
 * ProductOption and the option's position, and they report a single or a multiple selection
 * through updateSelectedOption. Kind 2 carries a RecomposeScopeImpl, a token and a map of tracked
 * instances. When it is invoked with the matching CompositionImpl, it drops each tracked entry
 * whose recorded token differs and undoes that entry's observations in the composition. The first
 * constructor takes kind from its caller; the second fixes it at 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.adapters

import androidx.collection.MutableObjectIntMap as J
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import com.elmerio.models.ProductOption
import app.productoptions.CheckBoxOptionValue

class OptionSelectAction : (Any?) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val source: Any?

    @JvmField
    val index: Int

    /**
     * Used for kinds 0 and 1; index is the option's position, handed on to updateSelectedOption.
     */
    constructor(owner: ProductOptionsAdapter, option: ProductOption, index: Int, kind: Int) {
        this.kind = kind
        target = owner
        source = option
        this.index = index
    }

    /**
     * For kind 2, index holds the token that kept entries must carry, and source is the map to
     * prune.
     */
    constructor(target: RecomposeScopeImpl, index: Int, source: J<Any>) {
        kind = 2
        this.target = target
        this.index = index
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val owner = target as ProductOptionsAdapter
                val option = source as ProductOption
                val optionValue = event as ProductOption.OptionValue
                // A value with no displayValue is reported with an empty name.
                owner.updateSelectedOption(option, index, optionValue.id, optionValue.displayValue ?: "", true)
            }

            1 -> {
                val owner = target as ProductOptionsAdapter
                val option = source as ProductOption
                val optionsList = event as ArrayList<CheckBoxOptionValue>
                val selectedIds = ArrayList<Long>()
                var names = ""
                // Ids and names follow the list's order: values S and M give both ids and the name
                // "S, M", while an empty list gives no ids and an empty name. A null id is stored
                // as 0.
                for (item in optionsList) {
                    selectedIds.add(item.optionValue.id ?: 0L)
                    names = names + item.optionValue.name + ", "
                }
                owner.updateSelectedOption(option, index, selectedIds, names.removeSuffix(", "), true)
            }

            else -> {
                val scope = target as RecomposeScopeImpl
                val sampleItem = source as J<Any>
                val dismissEvent = event as Composition
                val evittedId = scope.currentToken
                val sourceIndex = index
                // Pruning runs only while the scope's current token still equals the captured one,
                // so a callback captured in an earlier pass does nothing.
                if (evittedId != sourceIndex) return

                // source must also still equal the scope's tracked map, and only a CompositionImpl
                // exposes the observations and derived states changed below.
                if (sampleItem != scope.trackedInstances || dismissEvent !is CompositionImpl) return
                val trackEvent = dismissEvent
                val metadata = sampleItem.metadata
                // The last metadata word is left out of the group loop: with four words, groups 0
                // to 2 are scanned, and with fewer than two words, none are.
                val markerCount = metadata.size - 2
                if (markerCount >= 0) {

                    for (groupIndex in 0..markerCount) {
                        var currentGroup = metadata[groupIndex]
                        // Scans each group of eight control bytes; a byte below 0x80 marks a filled slot.
                        val notDeleted = currentGroup.inv().shl(7) and currentGroup and -0x7f7f7f7f7f7f7f80L
                        if (notDeleted != -0x7f7f7f7f7f7f7f80L) {

                            val limitValue = 7
                            val shiftAmount = 3
                            // Each group before the last gets eight slots and the last gets seven.
                            // With markerCount 2, group 0 gives (8 - 0) - 1 = 7, so slots 0 to 7,
                            // and group 2 gives (8 - 1) - 1 = 6, so slots 0 to 6.
                            val iterateSlots: Int = (8 - ((groupIndex - markerCount).inv().ushr(31))) - 1

                            for (slot in 0..iterateSlots) {

                                val state = 0xffL
                                if ((state and currentGroup) < 128L) {
                                    // Group g, slot s maps to entry g * 8 + s; group 2, slot 3,
                                    // for example, is entry 19.
                                    val finalIndex = (groupIndex shl shiftAmount).plus(slot)
                                    val itemKey = sampleItem.keys[finalIndex]
                                    val eventId = sampleItem.values[finalIndex]
                                    val isInvalid = eventId != sourceIndex
                                    if (isInvalid) {
                                        // An entry whose stored token differs from the captured
                                        // one was not read under the current token, so this scope
                                        // is unlinked from that key's observations.
                                        val repo = trackEvent.observations
                                        repo.remove(itemKey!!, scope)
                                        if (itemKey is DerivedState<*>) {
                                            // A derived state is dropped from the composition's
                                            // derived-state tracking only once no scope observes
                                            // it anymore; it leaves the scope's own dependencies
                                            // either way.
                                            if (!repo.contains(itemKey)) {
                                                trackEvent.derivedStates.removeScope(itemKey)
                                            }
                                            scope.trackedDependencies?.remove(itemKey)
                                        }
                                    }

                                    if (isInvalid) {
                                        // The group being scanned is a local copy, so removing the
                                        // entry here does not change the bytes still to be read.
                                        sampleItem.removeValueAt(finalIndex)
                                    }
                                }

                                val bitShiftAmount = 8
                                // Moves the next slot's control byte into the low byte for the
                                // check above.
                                currentGroup = currentGroup shr bitShiftAmount
                            }

                            // Only the last group scans fewer than eight slots, so the loop ends
                            // after it.
                            if (iterateSlots != limitValue) break
                        }
                    }
                }
            }
        }
    }

}
