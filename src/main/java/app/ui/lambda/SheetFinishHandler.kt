@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambda

import androidx.compose.material3.SheetState

/**
 * The completion handler of a sheet's settle (DispatchLambda's last kind, [mode] 1): when the
 * sheet ended hidden, [onFinish] runs.
 */
class SheetFinishHandler(
    val sheetState: SheetState,
    val onFinish: () -> Unit,
    val mode: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) {
            onFinish()
        }
    }
}
