/*
 * A recomposition lambda that redraws PickerParts.indicator with the style, width and shape it
 * captured.
 */
package app.ui.lambda

import app.flows.ComposeScope
import app.flows.ComposeUtils
import modifier.ModifierState
import slots.ContentSlot

class SliderRecomposer(
    val style: ModifierState,
    val width: Float,
    val shape: ContentSlot,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, invalidation: Any?) {
        composer as ComposeScope
        (invalidation as Number).toInt()
        // Only changed is adjusted, with its lowest bit set before updateChangedFlags. The
        // invalidation count is cast but not used.
        PickerParts.indicator(style, width, shape, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
