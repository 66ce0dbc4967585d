/*
 * Click callback for the zoom sheet: kind 0 receives a View and dismisses the sheet, while any
 * other kind opens a 3D image bottom sheet for the given BaseProduct.Image.
 */
package app.productimages.thumbnails

import android.os.Bundle
import android.view.View
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.BaseProduct

class SheetCallback(private val fragment: ImageSliderZoomSheetFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Dismiss Dialog
            0 -> {
                p1 as View
                // Allowing state loss avoids an exception if the click arrives after the sheet's
                // state is saved.
                fragment.dismissAllowingStateLoss()
            }

            // Open the 3D image sheet
            else -> {
                val model = p1 as BaseProduct.Image?
                if (model != null) {
                    val bottomSheet = Image3dBottomSheetFragment()
                    // A missing 3D url is passed as an empty string; a null model opens no sheet
                    // at all.
                    val data = model.threeDImage_url.orEmpty()
                    bottomSheet.arguments = Bundle().apply { putString("html_body", data) }
                    bottomSheet.show(fragment.childFragmentManager, Image3dBottomSheetFragment::class.java.name)
                }
            }
        }
    }
}
