/*
 * Reads a launch argument of the image zoom sheet on demand from the fragment's arguments Bundle.
 * The variant picks whether the value comes from the position key or the auto_scroll key.
 */
package app.productimages.thumbnails;

import android.os.BaseBundle;

import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentValueProvider implements Function0 {
   public final int variant;
   public final ImageSliderZoomSheetFragment fragment;

   public ArgumentValueProvider(ImageSliderZoomSheetFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   // Variant 0 reads the start position, any other variant the auto-scroll flag.
   @Override
   public final Object invoke() {
      Object value;
      switch (this.variant) {
         case 0:
            BaseBundle positionArguments = this.fragment.getArguments();
            // A missing Bundle and a missing key both give position 0. The value is boxed to
            // Integer because invoke returns Object.
            value = positionArguments != null ? positionArguments.getInt("position", 0) : 0;
            break;
         default:
            BaseBundle scrollArguments = this.fragment.getArguments();
            // Auto-scroll defaults to true both when the Bundle is absent and when the key is
            // missing.
            value = scrollArguments != null ? scrollArguments.getBoolean("auto_scroll", true) : true;
      }

      return value;
   }
}
