/*
 * Runs actions of the upload-images sheet as Kotlin lambdas. Variant 0 launches the image picker
 * intent through the fragment's result launcher. Any other variant empties the first image slot
 * and clears the stored camera photo file and path.
 */
package cart.sheets.actions;

import app.product.options.ImageUploadAdapter;

import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment;
import com.elmerio.models.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util4.ProductUtils;

public final class UploadImagesCallback implements Function0 {
   public final int variant;
   public final UploadImagesSheetFragment fragment;

   public UploadImagesCallback(UploadImagesSheetFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   // Variant 0 opens the image picker, any other variant clears the selected image.
   @Override
   public final Object invoke() {
      Unit result;
      switch (this.variant) {
         case 0:
            this.fragment.pickImageLauncher.launch(ProductUtils.imagePickerIntent());
            result = Unit.INSTANCE;
            break;
         default:
            UploadImagesSheetFragment sheet = this.fragment;
            ImageUploadAdapter adapter = sheet.imagesAdapter;
            ((ImageModel)adapter.images.get(0)).setUrl(null);
            // Only slot 0 is cleared and redrawn. The adapter's list must hold at least one image,
            // or get(0) throws.
            adapter.notifyItemChanged(0);
            // File and path are cleared together, so a later read finds no earlier capture.
            sheet.cameraPhotoFile = null;
            sheet.cameraPhotoPath = null;
            result = Unit.INSTANCE;
      }

      return result;
   }
}
