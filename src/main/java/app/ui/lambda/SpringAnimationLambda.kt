// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.lambda

import animation.Animatable
import animation.AnimationSpecs
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SpringAnimationLambda(
    val owner: ClockDialState,
    val targetValue: Float,
    completion: Continuation<*>?,
    val mode: Int
): SuspendLambda(1, completion as Continuation<Any?>?),Function1<Continuation<Unit>,Any?>{
    /**
     * Each invocation creates a fresh copy with its own label, then starts it with a successful
     * Unit result.
     */
    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as SpringAnimationLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Resume point: 0 before the animation starts and 1 once animateTo has been called; any other
     * value reaches the error branch.
     */
    var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Mode 0 animates the owner's angle with spring(1.0f, 700.0f, null, 4), and any other mode
        // uses spring(0.0f, 0.0f, null, 7); the two branches are otherwise identical.
        if (mode == 0){
        return when(label){
            0 -> {
                    result.throwOnFailure()
                    // label is set before animateTo is called, so that if it suspends the resume
                    // re-enters at branch 1 and returns the animation result instead of starting
                    // again.
                    label = 1
                    Animatable.animateTo(
                        this.owner.angle,
                        targetValue,
                        AnimationSpecs.spring(1.0f, 700.0f, null, 4),
                        null,
                        this,
                        12
                    )

            }
            1 -> {
                    result.throwOnFailure()
                    // A failure from the suspended animation is rethrown here; on success its
                    // value is returned as the lambda's result.
                    result.getOrNull()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }}
        else{
            return when(label){
                0 -> {
                    result.throwOnFailure()
                    label = 1
                    Animatable.animateTo(
                        this.owner.angle,
                        targetValue,
                        AnimationSpecs.spring(0.0f, 0.0f, null, 7),
                        null,
                        this, 12)
                }
                1 -> {
                    result.throwOnFailure()
                    result.getOrNull()
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Any non-zero mode becomes 1 in the copy, which invokeSuspend treats the same way as the
        // original value.
        return when (mode) {
            0 -> SpringAnimationLambda(owner, targetValue, completion, 0)
            else -> SpringAnimationLambda(owner, targetValue, completion, 1)
        }
    }
}
