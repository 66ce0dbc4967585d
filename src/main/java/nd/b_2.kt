package nd

/**
 * A minified type nobody identified: the target the merged gesture block (b0.g_2) is made with; LazyFragmentSupplier's
 * callback form (mode 4) runs it.
 */
interface b_2 {
    fun invoke()
}
