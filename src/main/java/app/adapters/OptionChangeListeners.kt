package app.adapters

import com.elmerio.models.ProductOption

/** What joins an option's name to its chosen value's name in a selection's text. */
val OptionCombiner = ": "

/**
 * A row's change for the options adapter: the name (or typed text) and whether it is now chosen
 * (or not empty). A check-box section hands the chosen value, a text row its trimmed text.
 */
class SubOptionChangeListener(private val onChange: (String, Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        when (change) {
            is ProductOption.OptionValue -> onChange(change.name.orEmpty(), change.isSelected)
            else -> change?.toString().orEmpty().let { text -> onChange(text, text.isNotEmpty()) }
        }
    }
}

/** A check box's change for the options adapter: the value's name and its new check state. */
class CheckChangeListener(private val onChange: (String, Boolean) -> Unit) :
    (ProductOption.OptionValue, Boolean) -> Unit {
    override fun invoke(value: ProductOption.OptionValue, isChecked: Boolean) =
        onChange(value.name.orEmpty(), isChecked)
}
