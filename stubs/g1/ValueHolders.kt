// Stands in for minified library types nobody identified (their library is not served): SwitchLambda
// kinds 10 and 11 read a value from each.
package g1

/** A holder whose value [d] kind 10 returns. */
interface d_2 {
    val d: Any?
}

/** A holder whose [N0] kind 11 returns. */
interface g_2 {
    fun N0(): Any?
}
