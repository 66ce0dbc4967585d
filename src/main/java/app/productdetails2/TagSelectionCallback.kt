/*
 * Mode 0 only dismisses the tag sheet; any other mode passes the tapped Tag to the listener, if
 * one is set, then dismisses.
 */
package app.productdetails2

import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.models.Tag

class TagSelectionCallback(val fragment: ProductTagsBottomSheetFragment, val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val tag = p1 as Tag
                fragment.tagClickListener?.invoke(tag)
                fragment.dismiss()
            }
        }
    }
}
