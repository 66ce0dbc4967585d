/*
 * Matches any option value whose id equals the captured target's id; provider does not change the
 * result.
 */
package app.adapters

import com.elmerio.models.ProductOption

class OptionValueIdMatcher(
    @JvmField val target: ProductOption.OptionValue,

    @JvmField val provider: Int
) : (ProductOption.OptionValue) -> Boolean {
    override fun invoke(item: ProductOption.OptionValue): Boolean {
        return when (provider) {
            else -> {
                val reference = item
                val subject = target
                // Two values that both have a null id also match.
                reference.id == subject.id
            }
        }
    }
}
