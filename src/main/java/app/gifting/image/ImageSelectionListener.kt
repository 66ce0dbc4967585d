package app.gifting.image

/** Told whether a gift image is selected in the gifting sheet's image list. */
fun interface ImageSelectionListener {
    fun onSelectionChanged(isSelected: Boolean)
}
