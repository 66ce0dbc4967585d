package app.checks

import androidx.media3.common.util.Assertions

/** State checks of the merged kinds, on media3's Assertions. */
object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) = Assertions.checkState(expression)
}
