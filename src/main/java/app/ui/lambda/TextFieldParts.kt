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
