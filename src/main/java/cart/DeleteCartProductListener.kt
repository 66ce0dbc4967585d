package cart

/** Told by DeleteCartProductSheetFragment when the customer confirms removing a cart product. */
interface DeleteCartProductListener {
    fun onItemDeleted()
}
