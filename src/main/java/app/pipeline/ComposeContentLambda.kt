package app.pipeline

import C0.A_2
import C0.m_2
import K0.d_2
import O0.s_2
import Z.U_2
import Z.V_2
import Z.W_2
import a0.N_2
import androidx.compose.animation.b_2
import b0.q_2
import app.dispatch6.G0_2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.E2_2
import app.ui.lambda.P_2
import app.ui.lambda.z2

/**
 * A single two-argument lambda backs several composables, and caseId selects which one invoke
 * calls. The slot order differs from the constructor parameter order, and invoke reads the slots
 * back in the same mapping the constructors used.
 */
class ComposeContentLambda private constructor(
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
    /**
     * caseId 3 has no branch of its own, so it falls to the else branch in invoke.
     */
    constructor(flags: Int,
                paymentLogic: Function2<Any?, Any?, Any?>,
                plugin: d_2,
                paymentResult: Function2<Any?, Any?, Any?>,
                nav: Function2<Any?, Any?, Any?>,
                generalSettings: G0_2,
                state: Function2<Any?, Any?, Any?>,
                changedFlags: Int,
    ) : this(caseId= 3,flags = flags, first = paymentLogic, second = plugin, third = paymentResult, fourth = nav, fivth = generalSettings, sixth = state, seventh = changedFlags)

    /**
     * shape is stored in first, content in second and modifier in third, which is the layout
     * branch 2 expects.
     */
    constructor(modifier: s_2,
                shape: V0.Q_2,
                colors: P_2,
                elevation: app.ui.lambda.Q_2,
                border: q_2,
                content: Function3<Any?, Any?, Any?, Any?>,
                flags: Int,
                defaultFlags: Int,
    ) : this(caseId = 2, flags = flags, first = shape, second = content, third = modifier, fourth = colors, fivth = elevation, sixth = border, seventh = defaultFlags)

    /**
     * The caller supplies caseId. A value of 1 calls b_2.b and 0 calls b_2.c, with enter read from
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

    /**
     * The first argument is passed on as the m_2 value, and the second argument is never read.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId){
            2->{
            z2.c(
            third as s_2,
            this.first as V0.Q_2,
            fourth as P_2,
            fivth as app.ui.lambda.Q_2,
            sixth as q_2,
            this.second as Function3<Any?, Any?, Any?, Any?>,
            first as m_2,
            A_2.u(flags or 1),
            seventh
            )
        }
        
            1->
            {
                b_2.b(
                    this.first as N_2,
                    third as s_2,
                    fourth as U_2,
                    fivth as W_2,
                    sixth as String,
                    this.second as d_2,
                    first as m_2,
                    A_2.u(flags or 1),
                    seventh
                )
            }
    
            0 ->{
                    b_2.c(
                        this.first as N_2,
                        third as s_2,
                        fourth as V_2,
                        fivth as W_2,
                        sixth as String,
                        this.second as d_2,
                        first as m_2,
                        A_2.u(flags or 1),
                        seventh
                    )
            }
            
            else ->
            {
                // Unlike the other branches, flags is passed through unchanged here, and the low
                // bit is set on seventh instead.
                E2_2.b(flags, this.first as Function2<Any?, Any?, Any?>, this.second as d_2,
                    third as Function2<Any?, Any?, Any?>,
                    fourth as Function2<Any?, Any?, Any?>,
                    fivth as G0_2,
                    sixth as Function2<Any?, Any?, Any?>,
                    first as m_2,
                    A_2.u(seventh or 1),
                )
            }
        }
        // Every branch only has a side effect, so the result is always Unit.
        return Unit
    }

}
