/*
 * Maps each SideMenuDesign ordinal to a fixed case number (Name 1, Image 2, NameImage 3, NameIcon
 * 4) for switch statements; constants not listed keep 0.
 */
package app.anim;

import com.elmerio.models.CustomCategoriesModel;

public abstract class SideMenuDesignSwitchMap {
  public static final int[] $SwitchMap$com$elmerio$models$CustomCategoriesModel$SideMenuDesign;

  static  {
    int[] mapping = new int[CustomCategoriesModel.SideMenuDesign.values().length];
    // Each entry sits in its own try, so a constant missing at run time raises NoSuchFieldError
    // and leaves only its own slot at 0.
    try {
      mapping[CustomCategoriesModel.SideMenuDesign.Name.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CustomCategoriesModel.SideMenuDesign.Image.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CustomCategoriesModel.SideMenuDesign.NameImage.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CustomCategoriesModel.SideMenuDesign.NameIcon.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$elmerio$models$CustomCategoriesModel$SideMenuDesign = mapping;
  }
}
