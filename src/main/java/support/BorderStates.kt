/*
 * Reaches material3's internal text-field border animation by reflection, so a caller gets the
 * animated border stroke from the enabled, error and focus states and the two thicknesses. It
 * passes the composer and change flags by hand, as the compiled composable expects.
 */
package support

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** material3's text field border animation (TextFieldImplKt.animateBorderStrokeAsState), called with the composer by hand. */
object BorderStates {
    @Suppress("UNCHECKED_CAST")
    fun animateBorderStroke(
        enabled: Boolean,
        isError: Boolean,
        focused: Boolean,
        colors: TextFieldColors,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: Composer,
        changed: Int
    ): State<BorderStroke> {
        // The match needs the name and a primitive boolean third parameter, which is the focused
        // flag passed in that position.
        val method = Class.forName("androidx.compose.material3.internal.TextFieldImplKt").declaredMethods
            .first { it.name == "animateBorderStrokeAsState-NuRrP5Q" && it.parameterTypes[2] == Boolean::class.javaPrimitiveType }
        method.isAccessible = true
        return method.invoke(
            null, enabled, isError, focused, colors, focusedBorderThickness, unfocusedBorderThickness, composer, changed
        ) as State<BorderStroke>
    }
}
