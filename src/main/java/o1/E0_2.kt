package o1

/** A minified type nobody identified: the source LazyFragmentSupplier's callback form is made with (never read). */
interface E0_2
