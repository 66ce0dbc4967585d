package K1

/** A minified type nobody identified: the target of LazyFragmentSupplier's mode 5, which answers n0(125). */
interface c_2 {
    fun n0(value: Int): Any?
}
