/*
 * Packs many small one-argument functions into one class. invoke casts its argument to the type
 * each kind expects and runs that kind's body. Each body either builds a value (a view model, a
 * hex string, a text field value, an error message) or sets options on a builder and returns Unit.
 * Kind 1 hands a kind-0 instance to a view model factory builder, and the secondary constructor
 * yields kind 26, so instances also create one another. Any kind the when does not handle falls
 * through to describing the JSON element types with deferred descriptors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.functions2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.fragment.FragmentNavigator
import com.google.gson.JsonElement as n_2
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Runs one of several function bodies, selected by [kind].
class LambdaDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Creates the kind-26 body, the one that empties a class descriptor builder's annotations.
     */
    constructor(owner: kotlinx.serialization.internal.ObjectSerializer<*>) : this(26)

    /**
     * A p0 of the wrong type for the kind throws ClassCastException at its cast. Every kind from 0
     * to 28 returns inside the when, so only other values, such as 29 or a negative kind, reach
     * the JSON element block below.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as CreationExtras
                // The extras are only type-checked, and each call returns a new view model.
                return FragmentNavigator.ClearEntryStateViewModel()
            }
            1 -> {
                val builder = p0 as InitializerViewModelFactoryBuilder
                // registers the entry-state view model's initializer (kind 0)
                builder.addInitializer(
                    FragmentNavigator.ClearEntryStateViewModel::class,
                    LambdaDispatcher(0) as (CreationExtras) -> FragmentNavigator.ClearEntryStateViewModel
                )
                return Unit
            }
            2 -> {
                val value = p0 as Byte
                // Two lowercase hex digits; a negative byte is formatted unsigned, so 10 gives
                // "0a" and -1 gives "ff".
                return "%02x".format(value)
            }
            3 -> {
                val builder = p0 as JsonBuilder
                // Structured map keys let non-primitive keys be written as arrays. With
                // explicitNulls off, null properties are left out when encoding.
                builder.allowStructuredMapKeys = true
                builder.explicitNulls = false
                return Unit
            }
            4 -> {
                val result = p0 as MatchResult
                // Adds the matched number to the code of '0', so a match "7" gives 7 + 48 = 55,
                // which is '7'.
                return (result.value.toInt() + '0'.code).toChar().toString()
            }
            5 -> {
                // An array item's error text: a primitive's text, an object's "message".
                val element = p0 as n_2
                return when {
                    element.isJsonPrimitive -> element.asString
                    // The object is checked for "message" first, so an object without it falls
                    // through to the fallback text.
                    element.isJsonObject && element.asJsonObject.has("message") -> element.asJsonObject.get("message").asString
                    else -> "Something went wrong"
                }
            }
            6 -> {
                val builder = p0 as JsonBuilder
                // Lenient parsing accepts relaxed JSON such as unquoted strings, and unknown keys
                // are skipped instead of failing decoding.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                return Unit
            }
            7 -> {
                // A saved text field: text, selection start and end, then the composition's (or -1).
                val saved = p0 as List<*>
                // A negative saved start means no composition. For example, ["hi", 0, 2, -1, -1]
                // restores "hi" with 0..2 selected and no composition.
                val composition = if (saved[3] as Int >= 0) TextRange(saved[3] as Int, saved[4] as Int) else null
                return TextFieldValue(saved[0] as String, TextRange(saved[1] as Int, saved[2] as Int), composition)
            }
            // Kinds 8 to 21 are the survey screens' default callbacks: each does nothing.
            8 -> {
                p0 as List<*>
                return Unit
            }
            9 -> {
                p0 as TextLayoutResult
                return Unit
            }
            10 -> {
                p0 as TextLayoutResult
                return Unit
            }
            11 -> {
                p0 as TextLayoutResult
                return Unit
            }
            12 -> {
                p0 as List<*>
                return Unit
            }
            13 -> {
                p0 as AnswerClickData
                return Unit
            }
            14 -> {
                p0 as String
                return Unit
            }
            15 -> {
                p0 as SurveyState.Content.SecondaryCta
                return Unit
            }
            16 -> {
                p0 as CoroutineScope
                return Unit
            }
            17 -> {
                p0 as String
                return Unit
            }
            18 -> {
                p0 as CoroutineScope
                return Unit
            }
            19 -> {
                p0 as String
                return Unit
            }
            20 -> {
                p0 as SurveyState.Content.SecondaryCta
                return Unit
            }
            21 -> {
                p0 as DrawScope
                return Unit
            }
            22 -> {
                p0 as ArrayList<*>
                return Unit
            }
            23 -> {
                val sequence = p0 as CharSequence
                // Any CharSequence, such as a StringBuilder, is returned as a String.
                return sequence.toString()
            }
            24 -> {
                p0 as Boolean
                return Unit
            }
            25 -> {
                val builder = p0 as JsonBuilder
                // Properties equal to their defaults are written, and null properties are written
                // as explicit nulls.
                builder.encodeDefaults = true
                builder.explicitNulls = true
                return Unit
            }
            26 -> {
                val builder = p0 as ClassSerialDescriptorBuilder
                // Replaces the annotations with an empty list rather than clearing the existing one.
                builder.annotations = emptyList()
                return Unit
            }
            27 -> {
                p0 as ClassSerialDescriptorBuilder
                return Unit
            }
            28 -> {
                p0 as ClassSerialDescriptorBuilder
                return Unit
            }
        }
        // Elements are added in this order, so their indices run from 0 (JsonPrimitive) to 4
        // (JsonArray).
        val builder = p0 as ClassSerialDescriptorBuilder
        // Each lambda runs only when the element's descriptor is first read, not while this
        // builder runs.
        builder.element("JsonPrimitive", DeferredDescriptor { JsonPrimitive.serializer().descriptor })
        builder.element("JsonNull", DeferredDescriptor { JsonNull.serializer().descriptor })
        builder.element("JsonLiteral", DeferredDescriptor { JsonLiteralSerializer.descriptor })
        builder.element("JsonObject", DeferredDescriptor { JsonObject.serializer().descriptor })
        builder.element("JsonArray", DeferredDescriptor { JsonArray.serializer().descriptor })
        return Unit
    }

    /** A descriptor read only when first used, so descriptors that refer to each other can be built. */
    private class DeferredDescriptor(deferred: () -> SerialDescriptor) : SerialDescriptor {
        /**
         * The lazy delegate calls the supplied function once, on the first property or method
         * call. Every member below forwards to that result.
         */
        private val original by lazy(deferred)
        override val serialName get() = original.serialName
        override val kind get() = original.kind
        override val elementsCount get() = original.elementsCount
        override fun getElementName(index: Int) = original.getElementName(index)
        override fun getElementIndex(name: String) = original.getElementIndex(name)
        override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
        override fun isElementOptional(index: Int) = original.isElementOptional(index)
    }
}
