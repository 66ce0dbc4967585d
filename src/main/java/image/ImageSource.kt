package image

import holder.ValueHolder

/** Gives the value an image is loaded from. */
interface ImageSource {
    fun extractValue(data: ValueHolder): Any?
}
