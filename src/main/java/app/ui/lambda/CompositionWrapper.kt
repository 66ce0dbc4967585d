/*
 * A recomposition lambda that repeats a PickerLayout.render call using the state, style, colors,
 * content slots, enabled flag and shape it captured. The invalidation count is cast but ignored.
 * render receives flags computed from the fixed value 49.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambda

import app.flows.ComposeScope
import app.flows.ComposeUtils
import modifier.ModifierState

class CompositionWrapper(
    val state: PickerState,
    val style: ModifierState,
    val colors: IconTextBindingBase,
    val content: Function2<Any?, Any?, Unit>,
    val trailingContent: Function2<Any?, Any?, Unit>,
    val enabled: Boolean,
    val shape: PickerShape,
    changed: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, invalidation: Any?) {
        // A composer of any other type throws ClassCastException here, before render runs.
        composer as ComposeScope
        (invalidation as Number).toInt()
        PickerLayout.render(
            state,
            style,
            colors,
            content,
            trailingContent,
            enabled,
            shape,
            composer,
            ComposeUtils.updateChangedFlags(49)
        )
    }
}
