package D6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.util.LibraryCalls

/**
 * A button's content ([kind] 18): [content] in a row of at least the button's minimum size, padded
 * by [contentPadding] and centred both ways.
 */
class LambdaWrapper(
    val kind: Int,
    val contentPadding: PaddingValues,
    val content: Function3<*, *, *, *>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val modifier = Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding)
        LibraryCalls.callStatic(
            "androidx.compose.foundation.layout.RowKt", "Row",
            modifier, Arrangement.Center, Alignment.CenterVertically, content, composer as Composer, 432, 0,
        )
    }
}
