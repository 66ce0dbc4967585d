@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.FlowCollector

// The legacy core text field's state and helpers (foundation's CoreTextField), under the names the
// app's compiled-form bodies use.

internal typealias TextFieldState = LegacyTextFieldState

/** The text field's layout result. */
internal typealias TextLayoutHolder = androidx.compose.foundation.text.TextLayoutResultProxy

object TextFieldSizes {
    /** The packed size of one line of default text in [style]. */
    fun defaultSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontResolver).packedValue
}

internal object TextFieldStates {
    /** Ends the field's input session. */
    fun release(state: LegacyTextFieldState) {
        androidx.compose.foundation.text.endInputSession(state)
    }
}

/**
 * Follows whether the field is writeable: a writeable focused field starts its input session,
 * any other ends it.
 */
internal class TextStateCollector(
    private val state: LegacyTextFieldState,
    private val textInputService: TextInputService,
    private val manager: TextFieldSelectionManager,
    private val imeOptions: ImeOptions,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Boolean && state.hasFocus) {
            androidx.compose.foundation.text.startInputSession(textInputService, state, manager.value, imeOptions, manager.offsetMapping)
        } else {
            androidx.compose.foundation.text.endInputSession(state)
        }
    }
}
