/*
 * Handles clicks on the upload images sheet. Variant 0 uploads the captured camera photo through
 * the cart view model; when the photo file or path is missing, it runs the optional dismiss
 * callback and closes the sheet. Any other variant only closes the sheet.
 */
package cart.sheets.actions

import kotlinx.coroutines.launch

import android.view.View
import app.callbacks.CartFileUploadAction
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import java.io.File

public class UploadImagesClickListener(
  public val sheetFragment: UploadImagesSheetFragment,
  public val variant: Int,
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    when (variant) {
      0 -> {
        // Both file and path must be set, which is what lets the non-null assertions below pass.
        if (sheetFragment.cameraPhotoFile == null || sheetFragment.cameraPhotoPath == null)
            {
          val dismissCallback = sheetFragment.onDismiss
          if (dismissCallback != null) {
            dismissCallback.invoke()
          }

          sheetFragment.dismissAllowingStateLoss()
          return
        }

        val cartViewModel: CartViewModel = sheetFragment.cartViewModel
        val imageId: Long = sheetFragment.selectedImageId
        val file: File = sheetFragment.cameraPhotoFile!!
        val imageName: String = sheetFragment.cameraPhotoPath!!
        // The upload runs in a coroutine launched from the view model, and the sheet stays open on
        // this path.
        cartViewModel.launch { CartFileUploadAction(cartViewModel, file, imageName, imageId)(this) }
      }

      else -> {
        sheetFragment.dismissAllowingStateLoss()
      }
    }
  }
}
