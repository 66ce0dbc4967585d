package app.productimages.thumbnails;

import com.elmerio.models.BaseProduct;

/**
 * Holds a second, separate copy of the ImageType switch table with the same case numbers as
 * ImageTypeOrdinals.
 */
public abstract class ImageTypeOrdinalsAlt {
   public static final int[] $SwitchMap$com$elmerio$models$BaseProduct$ImageType;

   static {
      // The array is sized from values(), so every enum constant has a slot. Any constant not
      // assigned below reads as 0, which matches no case.
      int[] ordinals = new int[BaseProduct.ImageType.values().length];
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
