package homesections;

import com.elmerio.models.BaseProduct;

// Maps BaseProduct.ProductsType ordinals to the branches of the products section's "show all".
public abstract class ProductsSectionWhenMappings {

    /**
     * Sized by the enum; a source without a mapping keeps 0.
     */
    public static final int[] $SwitchMap$com$elmerio$models$BaseProduct$ProductsType;

    static {
        int[] is = new int[BaseProduct.ProductsType.values().length];
        // Each guard lets a missing constant leave its slot at 0 instead of failing class loading.
        try {
            is[BaseProduct.ProductsType.LATEST_PRODUCTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseProduct.ProductsType.MOST_SALES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$BaseProduct$ProductsType = is;
    }
}
