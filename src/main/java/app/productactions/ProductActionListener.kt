/*
 * Callbacks for a product's like and unlike actions, taking no arguments.
 */
package app.productactions

interface ProductActionListener {
    fun launchLikeClick()
    fun launchUnlikeEvent()
}
