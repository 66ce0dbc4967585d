/*
 * Composes an outlined-style text field. It assembles the outer modifier from the caller's
 * modifier, label spacing, error semantics and minimum size, picks the cursor color, and passes
 * everything to BasicTextInput.field with a remembered TextFieldLambda as the decoration. That
 * lambda later receives the inner text field and draws the label, icons and container around it.
 */
package app.ui.lambda

import graphics.ShapeSpec
import graphics.SolidBrush
import input.FieldValue
import input.VisualTransform
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import runtime.Composer
import runtime.ComposerImpl
import semantics.SemanticsModifiers
import style.TextStyleSpec
import support.Resources
import support.StringSemanticsLambda
import textfield.BasicTextInput
import textfield.KeyboardCallbacks
import textfield.KeyboardConfig
import app.brand.EmptyModifier
import app.brand.Modifier
import unit.Density

class SurfaceLambda(
        val modifier: Modifier,
        val label: Function2<*, *, *>?,
        val density: Density,
        val isError: Boolean,
        val colors: FieldColors,
        val value: FieldValue,
        val onValueChange: Function1<*, *>,
        val enabled: Boolean,
        val textStyle: TextStyleSpec,
        val keyboardOptions: KeyboardConfig,
        val keyboardActions: KeyboardCallbacks,
        val singleLine: Boolean,
        val maxLines: Int,
        val minLines: Int,
        val visualTransformation: VisualTransform,
        val interactionSource: InteractionSource,
        val leadingContent: Function2<*, *, *>?,
        val trailingContent: Function2<*, *, *>?,
        val shape: ShapeSpec
        ): Lambda<Unit>(2), Function2<Composer,Int,Unit>{
        override fun invoke(p1: Composer, p2: Int) {
                // Composes unless the low two bits of p2 equal 2 and the composer is skipping; in
                // that case the whole group is skipped.
                if (p2 and 0x3  != 0x2  || !(p1 as ComposerImpl).isSkipping()) {
                val p_label = label
                val root = EmptyModifier.instance
                // A label needs extra room above the field.
                val container =  if (p_label != null) {
                        // The label branch adds container semantics before the spacing call, which
                        // receives the top padding converted to dp.
                        androidx.compose.foundation.layout.c_2.m(
                                SemanticsModifiers.semantics(root, true, SemanticsBlocks.container),
                                0f,
                                density.toDp(OutlinedFieldDimens.topPadding),
                                0f,
                                0f, 13)
                } else {
                        root
                }
                // The caller's modifier comes first in the chain, ahead of the label container.
                val decorationBox = modifier.then(container)
                val errorText = Resources.string(p1, 2132082785)
                // With isError the chain gets an extra semantics block carrying the looked-up
                // resource string; otherwise the chain is left unchanged.
                val withError = if (isError) SemanticsModifiers.semantics(decorationBox, false,
                        StringSemanticsLambda(errorText, 0)
                ) else decorationBox
                val sized = androidx.compose.foundation.layout.d_2.a(FieldDecoration.minWidth, FieldDecoration.minHeight, withError)
                // The error state switches to the error cursor color, which is wrapped in a
                // SolidBrush below.
                val cursorColor = if (isError) colors.errorCursorColor else colors.cursorColor
                // The decoration lambda is remembered under a fixed key and receives the same
                // value, flags, label, icons, colors and shape as the field.
                val content = ComposableLambdas.remember(-757328870, TextFieldLambda(value, enabled, singleLine, visualTransformation,
                        interactionSource, isError, label, leadingContent, trailingContent, colors, shape), p1)
                BasicTextInput.field(
                    value,
                        onValueChange,
                    sized,
                        enabled,
                    textStyle,
                    keyboardOptions,
                    keyboardActions,
                        singleLine,
                    maxLines,
                    minLines,
                    visualTransformation,
                    null,
                    interactionSource,
                        SolidBrush(cursorColor),
                    content,
                        p1,
                    0,
                    4096
                )
        } else {
                (p1 as ComposerImpl).skipToGroupEnd()
        }


        }
}
