/*
 * Click handler for an ImageViewHolder image, chosen by kind. Kind 0 passes the image's video URL
 * and type to the holder's videoPlayer, defaulting to an empty URL and Video. Any other kind opens
 * a 3D bottom sheet with the image's 3D URL as html_body. The sheet is shown only when the
 * holder's view sits in a MainActivity; otherwise the click does nothing.
 */
package app.adapters2

import android.os.Bundle
import android.view.View
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.models.BaseProduct
import app.util4.findActivity

internal class ProductImageClickHandler(
    val owner: ImageViewHolder,
    val image: BaseProduct.Image,
    val kind: Int
    ) : (View) -> Unit {

    override fun invoke(view: View): Unit =  when (kind) {
        0 -> run {
            owner.videoPlayer?.invoke(
                image.videoUrl ?: "",
                image.type ?: BaseProduct.ImageType.Video
            )
            Unit
        }

        else -> run {

            val bottomSheet = Image3dBottomSheetFragment()
            bottomSheet.arguments = Bundle().apply {
                putString( "html_body", image.threeDImage_url ?: "")
            }
            bottomSheet.show(
                ((owner.binding.root.context).findActivity() as? MainActivity)?.supportFragmentManager
                    ?: return@run,
                Image3dBottomSheetFragment::class.java.name
            )

        }
     }
}
