/*
 * Wraps one call to a Compose function as a two-argument function that takes a Composer and a
 * flags value, so the stored arguments can be replayed each time it is invoked. A constructor
 * stores the arguments in the generic fields and picks caseId. invoke then casts them back and
 * calls Card, AnimatedVisibility or ScaffoldLayout through callStatic by class and function name.
 * The second argument of invoke is ignored, and the result is always Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline

import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.internal.ComposableLambdaImpl as d_2
import androidx.compose.ui.Modifier as s_2
import androidx.compose.animation.EnterTransition as U_2
import androidx.compose.animation.EnterTransition as V_2
import androidx.compose.animation.ExitTransition as W_2
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke as q_2
import androidx.compose.foundation.layout.WindowInsets as G0_2
import androidx.compose.material3.CardColors as P_2
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.util.LibraryCalls.callStatic

/** The visibility state the animated-visibility kinds follow. */
internal typealias N_2 = MutableTransitionState<Boolean>

/**
 * Nine fixed fields hold the arguments of one case. The secondary constructors decide which
 * argument lands in which field, and invoke must read them back in the same layout.
 */
internal class ComposeContentLambda private constructor(
    private val caseId : Int,
    private val flags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fivth: Any?,
    private val sixth: Any?,
    private val seventh: Int,
): Lambda<Any?>(2), Function2<Any?, Any?, Any?>{
    // Builds the scaffold case. caseId 3 has no branch of its own and reaches the else branch of
    // invoke, as would any id other than 0, 1 or 2.
    constructor(flags: Int,
                paymentLogic: Function2<Any?, Any?, Any?>,
                plugin: d_2,
                paymentResult: Function2<Any?, Any?, Any?>,
                nav: Function2<Any?, Any?, Any?>,
                generalSettings: G0_2,
                state: Function2<Any?, Any?, Any?>,
                changedFlags: Int,
    ) : this(caseId= 3,flags = flags, first = paymentLogic, second = plugin, third = paymentResult, fourth = nav, fivth = generalSettings, sixth = state, seventh = changedFlags)

    // Builds the Card case. The arguments are stored out of call order, with shape in first,
    // content in second and modifier in third, and invoke puts them back in Card's order.
    constructor(modifier: s_2,
                shape: androidx.compose.ui.graphics.Shape,
                colors: P_2,
                elevation: androidx.compose.material3.CardElevation,
                border: q_2,
                content: Function3<Any?, Any?, Any?, Any?>,
                flags: Int,
                defaultFlags: Int,
    ) : this(caseId = 2, flags = flags, first = shape, second = content, third = modifier, fourth = colors, fivth = elevation, sixth = border, seventh = defaultFlags)

    /**
     * The caller supplies caseId. Values 1 and 0 both call AnimatedVisibility, with enter read from
     * fourth in both cases.
     */
    constructor(scope: N_2,
                modifier: s_2,
                enter: U_2,
                exit: W_2,
                label: String,
                content: d_2,
                flags: Int,
                defaultFlags: Int,
                caseId: Int,
    ) : this(caseId = caseId, flags = flags, first = scope, second = content, third = modifier, fourth = enter, fivth = exit, sixth = label, seventh = defaultFlags)

    // The parameter named first is the Composer, and the fields it hides are reached through this.
    // Every branch sets the lowest bit of the changed flags before passing them through
    // updateChangedFlags; for example, 6 becomes 7.
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId){
            2->{
            callStatic(
            "androidx.compose.material3.CardKt", "Card",
            third as s_2,
            this.first as androidx.compose.ui.graphics.Shape,
            fourth as P_2,
            fivth as androidx.compose.material3.CardElevation,
            sixth as q_2,
            this.second as Function3<Any?, Any?, Any?, Any?>,
            first as m_2,
            updateChangedFlags(flags or 1),
            seventh
            )
        }
        
            // Cases 1 and 0 pass identical arguments to the AnimatedVisibility overload that takes
            // a MutableTransitionState, so visibility follows that state rather than a plain
            // Boolean.
            1->
            {
                callStatic(
                    "androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility",
                    this.first as N_2,
                    third as s_2,
                    fourth as U_2,
                    fivth as W_2,
                    sixth as String,
                    this.second as d_2,
                    first as m_2,
                    updateChangedFlags(flags or 1),
                    seventh
                )
            }
    
            0 ->{
                    callStatic(
                        "androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility",
                        this.first as N_2,
                        third as s_2,
                        fourth as V_2,
                        fivth as W_2,
                        sixth as String,
                        this.second as d_2,
                        first as m_2,
                        updateChangedFlags(flags or 1),
                        seventh
                    )
            }
            
            else ->
            {
                // Unlike the other branches, flags is passed here as an ordinary leading argument,
                // and seventh is the one used as the changed mask.
                callStatic("androidx.compose.material3.ScaffoldKt", "ScaffoldLayout-FMILGgc", flags, this.first as Function2<Any?, Any?, Any?>, this.second as d_2,
                    third as Function2<Any?, Any?, Any?>,
                    fourth as Function2<Any?, Any?, Any?>,
                    fivth as G0_2,
                    sixth as Function2<Any?, Any?, Any?>,
                    first as m_2,
                    updateChangedFlags(seventh or 1),
                )
            }
        }
        // Unit is returned for every case, since the wrapped functions produce no value.
        return Unit
    }

}
