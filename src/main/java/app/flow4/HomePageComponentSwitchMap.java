/*
 * Builds a table once, when the class initializes, that turns each HomePageModel.ComponentType
 * ordinal into a fixed case number from 1 to 12. A switch can then branch on these numbers instead
 * of on ordinals, which would shift if the enum's constants were reordered.
 */
package app.flow4;

import com.elmerio.models.HomePageModel;

// Ordinal-to-case table for switches over the home page component types.
public abstract class HomePageComponentSwitchMap {
    public static final int[] $SwitchMap$com$elmerio$models$HomePageModel$ComponentType;

    static {
        // The array is sized from the enum's constant count at run time. Any slot not assigned
        // below stays 0, and 0 matches no case.
        int[] is = new int[HomePageModel.ComponentType.values().length];
        // Each lookup has its own guard. If a constant is absent from the enum at run time, the
        // NoSuchFieldError is swallowed, that slot is skipped and the remaining entries are still
        // filled.
        try {
            is[HomePageModel.ComponentType.Promotion.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.FixedBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.PhotosSlider.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.SquarePhotos.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.FixedProducts.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.StoreFeatures.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.Youtube.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.Testimonial.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.ProductsSlider.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.OrderedProducts.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.SpecialOfferCounter.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomePageModel.ComponentType.Blogs.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$HomePageModel$ComponentType = is;
    }
}
