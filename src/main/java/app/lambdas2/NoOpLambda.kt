package app.lambdas2

import kotlin.jvm.internal.Lambda

/**
 * Function0 that does nothing and returns Unit; [variant] only tells the
 * shared instances apart.
 */
@Suppress("ktlint:standard:class-naming")
public class NoOpLambda(
    arity: Int,
    public val variant: Int,
) : Lambda<Unit>(arity), Function0<Unit> {
    /**
     * Every variant returns Unit with no side effect. The branch on variant changes nothing.
     */
    public override fun invoke(): Unit = when (variant) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    /**
     * Shared instances that differ only in variant.
     */
    public companion object {
        @JvmField
        public val FIRST: NoOpLambda = NoOpLambda(0, 0)

        @JvmField
        public val SECOND: NoOpLambda = NoOpLambda(0, 1)

        @JvmField
        public val THIRD: NoOpLambda = NoOpLambda(0, 2)
    }
}
