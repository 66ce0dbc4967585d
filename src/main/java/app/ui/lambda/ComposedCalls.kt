@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambda

import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.util.LibraryCalls.callStatic

/** material3's time picker state and colours, as MultiRecomposer captures them. */
typealias PickerOwner = TimePickerState

typealias RegisterFormBindingBase = TimePickerColors

/** material3's clock display parts that MultiRecomposer restarts (TimePickerKt, in file order). */
object PickerParts {
    fun header(state: TimePickerState, colors: TimePickerColors, composer: Composer, changed: Int) {
        callStatic("androidx.compose.material3.TimePickerKt", "HorizontalClockDisplay", state, colors, composer, changed)
    }

    fun content(state: TimePickerState, colors: TimePickerColors, composer: Composer, changed: Int) {
        callStatic("androidx.compose.material3.TimePickerKt", "VerticalClockDisplay", state, colors, composer, changed)
    }

    fun footer(state: TimePickerState, colors: TimePickerColors, composer: Composer, changed: Int) {
        callStatic("androidx.compose.material3.TimePickerKt", "ClockDisplayNumbers", state, colors, composer, changed)
    }
}

/** material3's time picker clock face layout (TimePickerKt.CircularLayout: modifier, radius, content), as SliderRecomposer restarts it. */
fun PickerParts.indicator(modifier: Modifier, radius: Float, content: Any?, composer: Composer, changed: Int) {
    callStatic("androidx.compose.material3.TimePickerKt", "CircularLayout", modifier, radius, content, composer, changed, 0)
}

/** material3's Icon for a vector image, as RecomposeWrapper restarts it. */
object IconRenderer {
    fun render(
        image: ImageVector,
        contentDescription: String?,
        modifier: Modifier,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        callStatic("androidx.compose.material3.IconKt", "Icon-ww6aTOc", image, contentDescription, modifier, tint, composer, changed, defaults)
    }
}

/** material3's date formatter and colours, as CompositionWrapper captures them. */
typealias IconTextBindingBase = androidx.compose.material3.DatePickerFormatter

typealias PickerShape = androidx.compose.material3.DatePickerColors

/**
 * material3's DatePicker in its earlier seven-slot form (state, modifier, formatter, title, headline,
 * mode toggle, colours), as CompositionWrapper restarts it; DatePicker now takes the colours after the
 * formatter and a focus requester, left at its default.
 */
object PickerLayout {
    fun render(
        state: androidx.compose.material3.DatePickerState,
        modifier: Modifier,
        dateFormatter: androidx.compose.material3.DatePickerFormatter,
        title: Function2<Any?, Any?, Unit>?,
        headline: Function2<Any?, Any?, Unit>?,
        showModeToggle: Boolean,
        colors: androidx.compose.material3.DatePickerColors,
        composer: Composer,
        changed: Int
    ) {
        callStatic(
            "androidx.compose.material3.DatePickerKt", "DatePicker", state, modifier, dateFormatter, colors, title,
            headline, showModeToggle, null, composer, changed, 0x80
        )
    }
}
