/*
 * Renders a string as text with one of three semantics setups chosen by variant. Variant 0 clears
 * semantics and replaces them with the label block, 1 adds a remembered string semantics block,
 * and any other value clears semantics with the centered label block and also passes a text
 * alignment value. Every variant first checks the skip bits and otherwise skips to the end of the
 * group.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import semantics.SemanticsModifiers
import support.StringSemanticsLambda
import textformat.TextAlignValue
import app.brand.EmptyModifier

class TextLambda(
        val text: String,
        val variant:Int
): Lambda<Unit>(2), Function2<Composer,Int,Unit> {
        override fun invoke(p1: Composer, p2: Int) {
                when(variant){
                        0 -> {
                                // Composes unless the low two bits of p2 equal 2 and the composer
                                // is skipping; the same check guards every variant.
                                if (p2 and 0x3 != 0x2 || !(p1 as ComposerImpl).isSkipping()) {
                                        // Variant 0 discards any semantics from the text and uses
                                        // SemanticsBlocks.label in their place.
                                        TextComponent.text(
                                                text,
                                                SemanticsModifiers.clearAndSetSemantics(EmptyModifier.instance, SemanticsBlocks.label),
                                                0L, 0L, null, 0L, null, 0L, 0, false,
                                                0, 0,
                                                null, null, p1, 0, 0, 0x1fffc
                                        )
                                } else {
                                        (p1 as ComposerImpl).skipToGroupEnd()
                                }
                        }
                        1 -> {
                                if (p2 and 0x3 != 0x2 || !(p1 as ComposerImpl).isSkipping()) {
                                        val composer = p1 as ComposerImpl
                                        // The semantics block is rebuilt only when the text
                                        // changed or nothing is remembered yet, so recompositions
                                        // with equal text reuse the stored instance.
                                        val changed = composer.changed(text)
                                        var block = composer.rememberedValue()
                                        if (changed || block === ComposerConstants.empty) {
                                                // A remembered value equal to
                                                // ComposerConstants.empty means nothing has been
                                                // stored yet, so a block is created on the first
                                                // pass.
                                                block = StringSemanticsLambda(text, 9)
                                                composer.updateRememberedValue(block)
                                        }
                                        TextComponent.text(
                                                text,
                                                SemanticsModifiers.semantics(EmptyModifier.instance, false, block as Function1<*, *>),
                                                0L, 0L, null, 0L, null, 0L, 0, false,
                                                0, 0,
                                                null, null, composer, 0, 0, 0x1fffc
                                        )
                                } else {
                                        (p1 as ComposerImpl).skipToGroupEnd()
                                }
                        }
                        else -> {
                                if (p2 and 0x3 != 0x2 || !(p1 as ComposerImpl).isSkipping()) {
                                        // Unlike the other variants, this one passes
                                        // TextAlignValue(0x3) and a different final flag word.
                                        TextComponent.text(
                                                text,
                                                SemanticsModifiers.clearAndSetSemantics(EmptyModifier.instance, SemanticsBlocks.centeredLabel),
                                                0L, 0L, null, 0L, TextAlignValue(0x3),
                                                0L, 0, false,
                                                0, 0,
                                                null, null, p1, 0, 0, 0x1fe7c
                                        )
                                } else {
                                        (p1 as ComposerImpl).skipToGroupEnd()
                                }
                        }
                }
        }}
