/*
 * kind 0 maps a product image to its URL, or an empty string when the URL is null. Any other kind
 * tests whether a character is '-'.
 */
package analytics

import com.elmerio.models.BaseProduct

class ProductImageMapper(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> ((value as BaseProduct.Image).url) ?: ""
            else -> (value as Char) == '-'
        }
    }
}
