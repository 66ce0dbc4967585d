/*
 * Maps each FrameType ordinal to a fixed case number (Sharp 1, Corner 2, Circle 3) that a switch
 * can branch on; any other constant keeps 0.
 */
package app.anim;

import com.elmerio.models.CustomCategoriesModel;

public abstract class FrameTypeSwitchMap {
  public static final int[] $SwitchMap$com$elmerio$models$CustomCategoriesModel$FrameType;

  static  {
    int[] mapping = new int[CustomCategoriesModel.FrameType.values().length];
    // A catch leaves a slot at 0 if that constant is missing at run time.
    try {
      mapping[CustomCategoriesModel.FrameType.Sharp.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CustomCategoriesModel.FrameType.Corner.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CustomCategoriesModel.FrameType.Circle.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$elmerio$models$CustomCategoriesModel$FrameType = mapping;
  }
}
