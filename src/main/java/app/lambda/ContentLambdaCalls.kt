@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle
import app.compose.ComposeUtils
import app.flows.BindableStatement
import app.model.ScreenModel
import app.util.ComposeHelpers
import app.util.LibraryCalls

// The composer and helper calls of the compiled bodies in ContentLambda and ComposeActionLambda,
// under the names those bodies use, on the project's composer calls.

internal fun BindableStatement.isSkipping(): Boolean = !shouldExecute(0, false)

internal fun BindableStatement.canSkip(): Boolean = isSkipping()

internal fun BindableStatement.shouldRun(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(flags, parametersChanged)

internal fun BindableStatement.currentLocals(): CompositionLocalMap = slotTable()

internal fun BindableStatement.startReusableNode() = startNode()

internal fun BindableStatement.end(isNode: Boolean) = endGroup(isNode)

internal fun ComposeUtils.Companion.changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

internal fun ComposeUtils.Companion.keyHash(composer: Composer): Int = (composer as BindableStatement).compositeKeyHash

internal fun <N, T> ComposeUtils.Companion.setProperty(composer: Composer, value: T, updater: N.(T) -> Unit) =
    app.flows.ComposeUtils.setUpdate(composer as BindableStatement, value, updater)

internal fun <N> ComposeHelpers.applyKeyHash(hash: Int, statement: BindableStatement, value: Int, block: N.(Int) -> Unit) =
    setCompositeKeyHash(hash, statement, value, block)

/** Compiled material3 composables the merged lambdas of this package call. */
internal object FavoriteCountFlow {
    /** material3's content colour and text style provider around [content]. */
    @JvmStatic
    fun render(color: Long, textStyle: TextStyle, content: Function2<*, *, *>, composer: Composer, flags: Int) {
        LibraryCalls.callStatic(
            "androidx.compose.material3.internal.ProvideContentColorTextStyleKt", "ProvideContentColorTextStyle-3J-VO9M",
            color, textStyle, content, composer, flags,
        )
    }

    /** The same provider around a dialog's button row. */
    @JvmStatic
    fun renderPanel(color: Long, textStyle: TextStyle, content: Function2<*, *, *>, composer: Composer, flags: Int) =
        render(color, textStyle, content, composer, flags)

    /** A screen body with a callback and an action: no compiled composable of the libraries was identified for it. */
    @JvmStatic
    fun render(model: ScreenModel, onChange: Function1<*, *>, onAction: Function0<*>, composer: Composer, flags: Int) {
        throw UnsupportedOperationException("screen composable not identified")
    }
}

/** Foundation's padding by [insets] (its compiled form takes the modifier first). */
internal fun padding(modifier: Modifier, insets: PaddingValues): Modifier = modifier.padding(insets)

/**
 * Foundation's default minimum size (its compiled defaults form): bit 0 of [mask] leaves the
 * minimum width unspecified, bit 1 the minimum height.
 */
internal fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Dp, mask: Int): Modifier =
    modifier.defaultMinSize(
        if ((mask and 1) != 0) Dp.Unspecified else Dp(minWidth),
        if ((mask and 2) != 0) Dp.Unspecified else minHeight,
    )

internal fun <T> BindableStatement.currentLocal(key: androidx.compose.runtime.CompositionLocal<T>): T = slotTable()[key]

internal fun ComposeUtils.Companion.updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

/** The column scope's horizontal alignment of [modifier] (its compiled form takes the modifier first). */
internal fun androidx.compose.foundation.layout.ColumnScope.align(modifier: Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
    with(this) { modifier.align(alignment) }
