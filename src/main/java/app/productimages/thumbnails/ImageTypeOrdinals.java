/*
 * Maps each BaseProduct.ImageType ordinal to a switch case number for switch statements over that
 * enum. Image maps to 1, Video to 2 and Image3D to 3.
 */
package app.productimages.thumbnails;

import com.elmerio.models.BaseProduct;

public abstract class ImageTypeOrdinals {
   public static final int[] $SwitchMap$com$elmerio$models$BaseProduct$ImageType;

   static {
      int[] ordinals = new int[BaseProduct.ImageType.values().length];
      // Each assignment has its own try, so a constant missing from the enum at run time leaves
      // its slot at 0 instead of failing class initialization.
      try {
         ordinals[BaseProduct.ImageType.Image.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[BaseProduct.ImageType.Video.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[BaseProduct.ImageType.Image3D.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$elmerio$models$BaseProduct$ImageType = ordinals;
   }
}
