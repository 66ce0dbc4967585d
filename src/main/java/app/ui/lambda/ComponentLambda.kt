/*
 * Binds a fixed set of text-field decoration arguments so a composer can render them later.
 * Invoking it forwards every captured value, unchanged and in constructor order, to decorationBox
 * on the stored defaults object, together with the composer it receives; the integer passed to
 * invoke is not consulted.
 */
package app.ui.lambda

import graphics.ShapeSpec
import input.VisualTransform
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import layout.PaddingSpec
import runtime.Composables
import runtime.Composer

class ComponentLambda(
        val defaults: OutlinedFieldStyle,
        val text: String,
        val innerField: Function2<*, *, *>,
        val enabled: Boolean,
        val selected: Boolean,
        val transformation: VisualTransform,
        val interaction: InteractionSource,
        val leading: Function2<*, *, *>?,
        val trailing: Function2<*, *, *>?,
        val labelContent: Function2<*, *, *>?,
        val shape: ShapeSpec,
        val colors: FieldColors,
        val contentPadding: PaddingSpec,
        val body: Function2<*, *, *>,
        val changedFlags: Int,
        val changedFlags2: Int,
        val defaultFlags: Int
): Lambda<Unit>(2), Function2<Composer,Int,Unit>{
        override fun invoke(p1: Composer, p2: Int) {
               // The first flag word has its lowest bit forced on before updateChangedFlags; the
               // second word goes through updateChangedFlags as it is, and defaultFlags is handed
               // over raw.
               defaults.decorationBox(
                       text,
                       innerField,
                       enabled,
                       selected,
                       transformation,
                       interaction,
                       leading,
                       trailing,
                       labelContent,
                       shape,
                       colors,
                       contentPadding,
                       body,
                       p1,
                       Composables.updateChangedFlags(changedFlags or 0x1),
                       Composables.updateChangedFlags(changedFlags2),
                       defaultFlags
               )
        }
}
