package handler

/**
 * The like control of a product cell: one call when the product is liked, the other when the like
 * is taken back.
 */
interface MessageHandler {
    fun onProductAction()

    fun onProductSecondaryAction()
}
