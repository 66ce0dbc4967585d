/*
 * A recomposition lambda shared by the picker's header, content and footer, with which choosing
 * the part. It casts the composer, ignores the invalidation count and forwards owner, host and the
 * stored changed flags to the chosen PickerParts function.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambda

import app.flows.ComposeScope
import app.flows.ComposeUtils

class MultiRecomposer(
    val owner: PickerOwner,
    val host: RegisterFormBindingBase,
    val changed: Int,
    val which: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, invalidation: Any?) {
        composer as ComposeScope
        (invalidation as Number).toInt()
        // changed has its lowest bit set before updateChangedFlags. A which of 0 picks the header,
        // 1 the content, and any other value the footer.
        when (which) {
            0 -> PickerParts.header(owner, host, composer, ComposeUtils.updateChangedFlags(changed or 1))
            1 -> PickerParts.content(owner, host, composer, ComposeUtils.updateChangedFlags(changed or 1))
            else -> PickerParts.footer(owner, host, composer, ComposeUtils.updateChangedFlags(changed or 1))
        }
    }
}
