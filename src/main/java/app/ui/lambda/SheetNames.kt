@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambda

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** material3's bottom sheet state, under the name the merged lambdas use. */
typealias SheetState = androidx.compose.material3.SheetState

/** The values a material3 bottom sheet settles at. */
typealias SheetValue = androidx.compose.material3.SheetValue

/**
 * A modal bottom sheet's coroutine body ([kind] 5): it moves the sheet to its partially expanded
 * state. [completion] is the continuation slot of a started body; a new body takes null.
 */
class SheetCoroutine(
    val sheetState: androidx.compose.material3.SheetState,
    val completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.partialExpand()
    }
}
