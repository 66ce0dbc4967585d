/*
 * A recomposition lambda that repeats an IconRenderer.render call with the image action, tag,
 * style and value it captured.
 */
package app.ui.lambda

import app.flows.ComposeScope
import app.flows.ComposeUtils
import graphics.ImageAction
import modifier.ModifierState

class RecomposeWrapper(
    val modifier: ImageAction,
    val tag: String,
    val style: ModifierState,
    val value: Long,
    val changed: Int,
    val changedFlags: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, invalidation: Any?) {
        composer as ComposeScope
        (invalidation as Number).toInt()
        // changed gets its lowest bit set and is passed through updateChangedFlags, while
        // changedFlags is forwarded unchanged as the last argument.
        IconRenderer.render(
            modifier,
            tag,
            style,
            value,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            changedFlags
        )
    }
}
