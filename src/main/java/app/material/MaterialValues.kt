@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util.LibraryCalls

/** A bottom sheet's state, under the name the compiled bodies use. */
typealias SheetModel = SheetState

object FieldDefaults {
    /** The padding around an outlined field's label in the outline's cut. */
    val size: Dp = 4.dp
}

object FieldSizes {
    /** The minimum height of a menu's column. */
    val minHeight: Dp = 48.dp
}

object InsetDefaults {
    /** The padding of a dialog's content. */
    @JvmField
    val content: PaddingValues = PaddingValues(24.dp)
}

object ThemeColors {
    /** The theme's colour of material3's colour token [token] (by ordinal). */
    @JvmStatic
    fun resolve(composer: Composer, token: Int): Long = LibraryCalls.callStatic(
        "androidx.compose.material3.ColorSchemeKt", "getValue",
        LibraryCalls.enumConstant("androidx.compose.material3.tokens.ColorSchemeKeyTokens", token), composer, 6,
    ) as Long
}

object TextStyles {
    /** The theme's text style of material3's typography token [token] (by ordinal). */
    @JvmStatic
    fun resolve(composer: Composer, token: Int): TextStyle = LibraryCalls.callStatic(
        "androidx.compose.material3.TypographyKt", "getValue",
        LibraryCalls.enumConstant("androidx.compose.material3.tokens.TypographyKeyTokens", token), composer, 6,
    ) as TextStyle
}

/**
 * Slot content of a dialog's button row: runs [content] (kind 3); [body] is the slot's scoped
 * content, held for the other kinds.
 */
class SlotLambda(
    @JvmField val content: Function2<*, *, *>,
    @JvmField val body: Function3<*, *, *, *>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
}

object SheetContent {
    /** A sheet's content: no compiled composable of the libraries was identified for it. */
    @JvmStatic
    fun render(sheet: SheetModel, modifier: Modifier, content: Function3<*, *, *, *>, composer: Composer, flags: Int) {
        throw UnsupportedOperationException("sheet content composable not identified")
    }
}
