/*
 * Wraps the initializers held in PrimaryInitializers and SecondaryInitializers through
 * LazyKt__LazyJVMKt.a, once, during class initialisation and in a fixed order, and exposes three
 * of the results as static fields. Reading any field of LazyRegistry runs the whole static block
 * first, which in turn initialises both initializer holder classes. A failure in either holder's
 * static initialisation therefore surfaces on first access to LazyRegistry.
 */
package registry;

import lazy.LazyValue;

import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyRegistry {

    /**
     * Holds the result for PrimaryInitializers.third, the third call made.
     */
    public static final LazyValue firstLazy;

    /**
     * Holds the result for PrimaryInitializers.ninth.
     */
    public static final LazyValue secondLazy;

    /**
     * Holds the result for SecondaryInitializers.ninth, which is wrapped last, after twentyFirst,
     * rather than between eighth and tenth.
     */
    public static final LazyValue thirdLazy;

    static {
        // The calls run in source order, so reordering them changes the order in which the
        // initializer fields are read and wrapped.
        LazyKt__LazyJVMKt.a(PrimaryInitializers.first);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.second);
        firstLazy = LazyKt__LazyJVMKt.a(PrimaryInitializers.third);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.fourth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.fifth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.sixth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.seventh);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.eighth);
        secondLazy = LazyKt__LazyJVMKt.a(PrimaryInitializers.ninth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.tenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.eleventh);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twelfth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.thirteenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.fourteenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.fifteenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.sixteenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.seventeenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.eighteenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.nineteenth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentieth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentyFirst);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentySecond);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentyThird);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentyFourth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentyFifth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentySixth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentySeventh);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentyEighth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.twentyNinth);
        LazyKt__LazyJVMKt.a(PrimaryInitializers.thirtieth);
        // SecondaryInitializers is first touched here, so its static initialisation runs only
        // after every PrimaryInitializers field has been read.
        LazyKt__LazyJVMKt.a(SecondaryInitializers.first);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.second);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.third);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.fourth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.fifth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.sixth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.seventh);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.eighth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.tenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.eleventh);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.twelfth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.thirteenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.fourteenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.fifteenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.sixteenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.seventeenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.eighteenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.nineteenth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.twentieth);
        LazyKt__LazyJVMKt.a(SecondaryInitializers.twentyFirst);
        // Moving this line changes only when SecondaryInitializers.ninth is wrapped, not which
        // field holds the result.
        thirdLazy = LazyKt__LazyJVMKt.a(SecondaryInitializers.ninth);
    }
}
