/*
 * Builds a border modifier inside composition. It reads whether the interaction source is focused
 * and feeds that, together with the enabled and selected flags, the colors and both border
 * thicknesses, into an animated border stroke. That stroke is then drawn around the content
 * through drawWithContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.ui.draw.drawWithContent
import borders.BorderDrawLambda
import interaction.InteractionSource
import interactions.InteractionStates
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import support.BorderStates
import app.brand.EmptyModifier
import app.brand.Modifier

class ModifierLambda(
        val interactionSource: InteractionSource,
        val enabled: Boolean,
        val selected: Boolean,
        val colors: FieldColors
): Lambda<Modifier>(3), Function3<Modifier,Composer,Int,Modifier> {
        override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
                val composer = p2 as ComposerImpl
                // startGroup and endGroup must stay balanced around the composable calls; a return
                // between them would leave the group open.
                composer.startGroup(-891038934)
                val isFocused = InteractionStates.collectIsFocused(interactionSource, composer, 0).value as Boolean
                val borderState = BorderStates.animateBorderStroke(enabled, selected, isFocused, colors,
                        OutlinedFieldStyle.focusedBorderThickness, OutlinedFieldStyle.unfocusedBorderThickness, composer, 0)
                val result = EmptyModifier.instance.drawWithContent(BorderDrawLambda(borderState, 0x6))
                composer.endGroup(false)
                return result
        }
}
