/*
 * Decorates the inner text field that the text input passes in. It works out whether that inner
 * field changed, then either draws the decoration box with the current text, flags, label, icons
 * and a remembered container around it, or skips the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import graphics.ShapeSpec
import input.FieldValue
import input.VisualTransform
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import runtime.Composer
import runtime.ComposerImpl

class TextFieldLambda(
        val value: FieldValue,
        val enabled: Boolean,
        val singleLine: Boolean,
        val visualTransformation: VisualTransform,
        val interactionSource: InteractionSource,
        val isError: Boolean,
        val label: Function2<*, *, *>?,
        val leadingIcon: Function2<*, *, *>?,
        val trailingIcon: Function2<*, *, *>?,
        val colors: FieldColors,
        val shape: ShapeSpec
): Lambda<Unit>(3), Function3<Function2<Composer,Int,Unit>,Composer,Int,Unit>{
        override fun invoke(p1: Function2<Composer,Int,Unit>, p2: Composer, p3: Int) {
                var changed = p3
                val innerTextField = p1
                // When the caller left the two inner-field bits at 0, they are filled from
                // changedInstance: 0x4 if the instance differs and 0x2 if it does not.
                if (p3 and 0x6  == 0) {
                  changed =
                    p3 or (if ((p2 as ComposerImpl).changedInstance(innerTextField)) 0x4  else 0x2)
                }
                // Skips only when the masked bits equal 0x12 and the composer is skipping.
                if (changed and 0x13  != 0x12  || !(p2 as ComposerImpl).isSkipping()) {
                  // The inner field's bits move up three places into the next slot: after the 0x70
                  // mask, changed 0x4 becomes 0x20 and 0x2 becomes 0x10.
                  FieldDecoration.instance.decorationBox(
                    value.annotated.text,
                      innerTextField,
                    enabled,
                    singleLine,
                    visualTransformation,
                    interactionSource,
                    isError,
                    label,
                    leadingIcon,
                    null,
                    null,
                    trailingIcon,
                    colors,
                    null,
                    ComposableLambdas.remember(255570733,ContainerLambda(enabled,isError,interactionSource,colors,shape,0),p2),
                        p2,changed shl 0x3  and 0x70,
                    32768
                  )
                } else {
                  (p2 as ComposerImpl).skipToGroupEnd()
                }
        }
}
