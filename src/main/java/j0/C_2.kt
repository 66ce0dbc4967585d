package j0

/** A minified type nobody identified: the target of LazyFragmentSupplier's mode 3, which answers d.b.g(). */
interface C_2 {
    val d: Holder

    /** What C_2 holds as d. */
    interface Holder {
        val b: Source
    }

    /** What d holds as b; g() gives the value mode 3 returns. */
    interface Source {
        fun g(): Any?
    }
}
