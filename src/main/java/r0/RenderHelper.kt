// Calls foundation's internal cursor handle (decision a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package r0

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.LibraryCalls

/** Compiled foundation composables the merged lambdas call. */
object RenderHelper {
    /**
     * Foundation's text cursor handle at [offsetProvider]'s position, at least [minTouchTargetSize]
     * (a packed DpSize) large to touch.
     */
    @JvmStatic
    fun render(offsetProvider: OffsetProvider, modifier: Modifier, minTouchTargetSize: Long, composer: Composer, changed: Int) {
        LibraryCalls.callStatic(
            "androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "CursorHandle-USBMPiE",
            offsetProvider, modifier, minTouchTargetSize, composer, changed, 0,
        )
    }
}
