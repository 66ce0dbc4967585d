/*
 * Replaces a value in the option's inputValues with a new one, then reports the new value's id and
 * name to the adapter as the selection at index.
 */
package app.adapters

import com.elmerio.models.ProductOption

class OptionValueUpdater(
    @JvmField val option: ProductOption,
    @JvmField val owner: ProductOptionsAdapter,
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(newValue: Any?, oldValue: Any?, selected: Any?) {

        val currentValue = newValue as ProductOption.OptionValue
        val initialValue = oldValue as ProductOption.OptionValue
        val isSelected = selected as Boolean

        val currentOption = option

        currentOption.inputValues?.add(currentValue)
        // This runs after the add, so if the new and old values share an id, the new value is
        // removed as well. If inputValues is null, both steps are skipped but the update still
        // happens.
        currentOption.inputValues?.removeAll(OptionValueIdMatcher(initialValue, 0))

        owner.updateSelectedOption(
            currentOption,
            index,
            currentValue.id,
            currentValue.name.orEmpty(),
            isSelected
        )
    }
}
