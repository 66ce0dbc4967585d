@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textinput

import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.inputMethodManagerFactory
import androidx.compose.ui.graphics.Matrix
import android.view.View

// Compose foundation's legacy text input service adapter and its pieces, under the names the app's
// compiled-form bodies use.

/** The adapter that holds the current input request. */
internal typealias InputSessionHolder = androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter

/** The text field node the adapter serves. */
internal typealias InputRequest = LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode

internal typealias ImeController = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

/** The input method request of a legacy text field. */
internal typealias InputConnectionSession = androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest

internal object InputServices {
    /** Makes the input method manager of a view. */
    val factory: (View) -> InputMethodManager
        get() = inputMethodManagerFactory
}

/** Maps a matrix from the text field's local coordinates to the screen's while the field is attached. */
internal class RequestAdapter(private val node: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        val coordinates = node.layoutCoordinates
        if (coordinates != null && coordinates.isAttached) {
            coordinates.transformToScreen(matrix)
        }
    }
}
