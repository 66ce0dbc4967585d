/*
 * Every variant value runs the same call. A null listener makes the click do nothing.
 */
package app.productoption

import android.view.View
import com.elmerio.models.ProductOption

/*
 * Click handler that forwards the option's date product id and name to the holder's listener.
 */
class OptionDateClickListener(
    val receiver: OptionValuesViewHolder,
    val option: ProductOption,
    val variant: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (variant) {
            0 -> {
                val listener = receiver.listener
                when (listener) {
                    null -> {
                    }

                    else -> listener.invoke(option.dateProductId ?: 0L, option.name.orEmpty())
                }
            }

            else -> {
                val listener = receiver.listener
                when (listener) {
                    null -> {
                    }

                    else -> listener.invoke(option.dateProductId ?: 0L, option.name.orEmpty())
                }
            }
        }
    }
}
