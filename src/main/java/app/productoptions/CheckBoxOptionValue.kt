/*
 * Pairs one product option value with its check state, which may be unknown (null).
 */
package app.productoptions

import com.elmerio.models.ProductOption

data class CheckBoxOptionValue(
    val optionValue: ProductOption.OptionValue,
    val isChecked: Boolean?,
)
