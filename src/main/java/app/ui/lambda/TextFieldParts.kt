@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// material3's outlined text field pieces as TextFieldLambda (its decoration box lambda) calls them.

typealias FieldColors = TextFieldColors

val TextFieldValue.annotated: AnnotatedString get() = annotatedString

fun Composer.isSkipping(): Boolean = skipping

/** Runs a compiled composable member of material3's OutlinedTextFieldDefaults by name (the composer is passed by hand). */
private fun callDefaults(name: String, vararg args: Any?) {
    val method = OutlinedTextFieldDefaults::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    method.invoke(OutlinedTextFieldDefaults, *args)
}

/**
 * The outlined text field's decoration box in its earlier fifteen-slot form (value, inner field, enabled,
 * single line, transformation, interactions, error, label, placeholder, leading, trailing, supporting
 * text, colours, padding, container); material3's DecorationBox takes the same with prefix and suffix
 * empty, and the default padding when none is given.
 */
object FieldDecoration {
    @JvmField
    val instance = FieldDecoration

    fun decorationBox(
        value: String,
        innerTextField: Function2<*, *, *>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?,
        colors: TextFieldColors,
        contentPadding: PaddingValues?,
        container: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        callDefaults(
            "DecorationBox", value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
            isError, label, placeholder, leadingIcon, trailingIcon, null, null, supportingText, colors,
            contentPadding ?: OutlinedTextFieldDefaults.contentPadding(), container, composer, changed, 0, 0
        )
    }
}

/** The outlined field's container (material3's ContainerBox with its default border thicknesses). */
class ContainerLambda(
    @JvmField val enabled: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val interactionSource: InteractionSource,
    @JvmField val colors: TextFieldColors,
    @JvmField val shape: Shape,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callDefaults(
            "ContainerBox-nbWgWpA", enabled, isError, interactionSource, colors, shape,
            OutlinedTextFieldDefaults.FocusedBorderThickness.value, OutlinedTextFieldDefaults.UnfocusedBorderThickness.value,
            composer, 0, 0x60
        )
    }
}

/** material3's filled text field defaults (their decoration box and indicator thicknesses). */
typealias OutlinedFieldStyle = androidx.compose.material3.TextFieldDefaults

/**
 * The filled field's decoration box in the thirteen-slot form ComponentLambda restarts (value, inner field,
 * enabled, single line, transformation, interactions, leading, trailing and supporting content, shape,
 * colours, padding, container); material3's DecorationBox takes the same with no error state, label,
 * placeholder, prefix or suffix. The flags of the shorter form do not line up with the longer one, so
 * only the forced-recompose bit is passed on.
 */
fun androidx.compose.material3.TextFieldDefaults.decorationBox(
    value: String,
    innerTextField: Function2<*, *, *>,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    supportingText: Function2<*, *, *>?,
    shape: Shape,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
    container: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int
) {
    val method = androidx.compose.material3.TextFieldDefaults::class.java.declaredMethods
        .first { it.name == "DecorationBox" && it.parameterCount == 22 }
    method.isAccessible = true
    method.invoke(
        this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, false, null, null,
        leadingIcon, trailingIcon, null, null, supportingText, shape, colors, contentPadding, container, composer,
        changed and 1, 0, 0
    )
}

/** The indicator thicknesses ModifierLambda animates between. */
val androidx.compose.material3.TextFieldDefaults.focusedBorderThickness: Float get() = FocusedIndicatorThickness.value

val androidx.compose.material3.TextFieldDefaults.unfocusedBorderThickness: Float get() = UnfocusedIndicatorThickness.value

/** A replaceable group's start and end in the compiled modifier lambdas (the runtime's startReplaceGroup/endReplaceGroup). */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(@Suppress("UNUSED_PARAMETER") flag: Boolean) = endReplaceGroup()
