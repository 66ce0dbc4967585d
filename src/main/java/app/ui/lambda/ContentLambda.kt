/*
 * Holds one of two composable bodies behind a single Function2 class, chosen by the constructor
 * that built it. Mode 0 renders DropdownBox with a stored callback, modifier and content; mode 1
 * provides the dial's content color to a remembered DialContentLambda. The three untyped argument
 * fields carry different types per mode, so the casts in invoke are only valid for the mode the
 * constructor assigned.
 */
package app.ui.lambda

import graphics.ColorValue
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import scope.ContentScope
import app.brand.Modifier

class ContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
        /**
         * Set only by the constructors, to 1 for the dial-colors constructor and 0 for the
         * dropdown constructor; it decides how arg1 to arg3 are cast.
         */
        val mode: Int
        val arg1: Any?
        val arg2: Any?
        val arg3: Any?
        val animated: Boolean

        constructor(colors: DialColors, scope: ContentScope, state: ClockDialState, animated: Boolean) : super(2) {
                this.mode = 1
                this.arg1 = colors
                this.arg2 = scope
                this.arg3 = state
                this.animated = animated
        }

        constructor(
                animated: Boolean,
                function: Function1<*, *>,
                modifier: Modifier,
                content: ComposableLambda,
                changed: Int
        ) : super(2) {
                this.mode = 0
                this.animated = animated
                this.arg1 = function
                this.arg2 = modifier
                this.arg3 = content
        }

        override fun invoke(p1: Composer, p2: Int) {
                if(mode == 0){
                        DropdownBox.render(animated, arg1 as Function1<*, *>,
                                (arg2 as Modifier), arg3 as ComposableLambda, p1, Composables.updateChangedFlags(3121))
                } else{
                // Composes unless the low two bits of p2 equal 2 and the composer is skipping, in
                // which case the whole group is skipped.
                if (p2 and 0x3 != 0x2 || !(p1 as ComposerImpl).isSkipping()) {
                        Composables.provideLocal(
                                LocalContent.color.provides(ColorValue((arg1 as DialColors).contentColor)),
                                ComposableLambdas.remember(1992872400, DialContentLambda(arg2 as ContentScope, arg3 as ClockDialState, animated), p1), p1, 56
                        )
                } else {
                        (p1 as ComposerImpl).skipToGroupEnd()
                }}
        }}
