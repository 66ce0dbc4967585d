/*
 * A no-argument function whose mode, fixed at construction, picks what invoke reads from the
 * sheet's host activity. Each call looks the activity up again through requireActivity, which
 * throws if the fragment is not attached.
 */
package app.productimages.thumbnails

import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's view model store (0), creation extras (1) or factory (other).
class FragmentOwnerProvider(
    private val fragment: ImageSliderZoomSheetFragment,
    private val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
