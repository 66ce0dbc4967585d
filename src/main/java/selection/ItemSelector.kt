/*
 * A single-method interface, so a lambda can take the selected position.
 */
package selection

fun interface ItemSelector {
    fun select(position: Int)
}
