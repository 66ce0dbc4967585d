// Reads material3's internal typography local.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.Typography
import app.util.LibraryCalls

/** A snackbar's data (its visuals, action and dismiss), under the name the merged lambda uses. */
typealias ContentSlot = SnackbarData

/** material3's type scale. */
typealias LocalValue = Typography

/** The composition locals the merged lambdas read. */
object CompositionLocals {
    /** The theme's typography. */
    @JvmField
    val key: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** A snackbar's action click ([kind] 1): it performs the snackbar's action. */
class SlotAction(val data: SnackbarData, val kind: Int) : () -> Unit {
    override fun invoke() {
        data.performAction()
    }
}

/** material3's button defaults. */
object ComposeLayoutHolder {
    @JvmField
    val defaults: ButtonDefaults = ButtonDefaults

    /**
     * A text button's colours: [containerColor] and [contentColor] as packed colours; bits of
     * [defaultMask] leave the matching colour (container, content, disabled container, disabled
     * content) at its default.
     */
    @JvmStatic
    fun createState(containerColor: Long, contentColor: Long, composer: Composer, defaultMask: Int): ButtonColors {
        val long = Long::class.javaPrimitiveType
        val int = Int::class.javaPrimitiveType
        val method = ButtonDefaults::class.java.getMethod("textButtonColors-ro_MJ88", long, long, long, long, Composer::class.java, int, int)
        return method.invoke(ButtonDefaults, containerColor, contentColor, 0L, 0L, composer, 24576, defaultMask) as ButtonColors
    }
}

/** material3's compiled buttons. */
object ComposeLayout {
    /**
     * material3's text button; the border, content padding and interaction source are left to
     * [defaultMask] (their defaults).
     */
    @JvmStatic
    fun layout(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: Any?,
        content: Function2<*, *, *>, composer: Any, changed: Int, defaultMask: Int,
    ) {
        LibraryCalls.callStatic(
            "androidx.compose.material3.ButtonKt", "TextButton",
            onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer as Composer, changed, defaultMask,
        )
    }
}
