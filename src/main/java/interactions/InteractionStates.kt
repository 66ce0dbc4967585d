package interactions

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** foundation's collectIsFocusedAsState, called with the composer by hand (by reflection, as the Compose compiler cannot pass it). */
object InteractionStates {
    @Suppress("UNCHECKED_CAST")
    fun collectIsFocused(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> {
        val method = Class.forName("androidx.compose.foundation.interaction.FocusInteractionKt")
            .getDeclaredMethod("collectIsFocusedAsState", InteractionSource::class.java, Composer::class.java, Int::class.javaPrimitiveType)
        return method.invoke(null, source, composer, changed) as State<Boolean>
    }
}
