package T0

/** A minified type nobody identified: what the laverne accessor's kind 27 calls on it. */
interface A_2 {
    fun O0()
}
