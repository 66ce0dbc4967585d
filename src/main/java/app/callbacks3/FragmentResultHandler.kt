/*
 * Kind-based routing for a bottom sheet fragment: 0 calls onAction and any other value calls
 * dispatchAction. A null event throws.
 */
package app.callbacks3

import com.elmerio.bases.BaseBottomSheetFragment

class FragmentResultHandler(
    val fragment: BaseBottomSheetFragment<*, *>,
    val kind: Int
) : (BaseEvent?) -> Unit {
    override fun invoke(event: BaseEvent?) {
        when (kind) {
            0 -> fragment.onAction(event!!)
            else -> fragment.dispatchAction(event!!)
        }
    }
}
