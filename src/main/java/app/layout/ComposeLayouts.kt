@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.util.LibraryCalls

/** The box measure policy, under the name the compiled bodies use. */
typealias BoxPolicies = LayoutPolicies

/** Padding values, under the name the compiled bodies use. */
typealias LayoutInsets = PaddingValues

/** Intrinsic size modes, under the name the compiled bodies use. */
typealias SizeMode = IntrinsicSize

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val middle: Arrangement.Vertical = Arrangement.Center
}

object ColumnContentScope {
    /** Foundation's column scope (internal there: file suppress). */
    @JvmField
    val instance: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

object ColumnPolicies {
    /** Foundation's remembered column measure policy (a compiled composable: called by name). */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        LibraryCalls.callStatic("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", arrangement, alignment, composer, flags) as MeasurePolicy
}
