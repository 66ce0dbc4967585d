/*
 * Supplies, as a lazy no-argument function, either the brand passed to a brand details screen or a
 * string built from that brand's id. The type chosen at construction picks which.
 */
package app.brand;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.util4.ProductUtils;

import com.elmerio.features.store.brandDetails.BrandDetailsFragment;
import com.elmerio.models.Brand;

import kotlin.jvm.functions.Function0;

import app.bundles.BundleUtils;

public final class BrandDetailsArgumentProvider implements Function0 {
    public final int type;
    public final BrandDetailsFragment fragment;

    public BrandDetailsArgumentProvider(BrandDetailsFragment brandDetailsFragment, int type) {
        this.type = type;
        this.fragment = brandDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BrandDetailsFragment brandDetailsFragment = this.fragment;
        switch (this.type) {
            case 0:
                Bundle arguments = brandDetailsFragment.getArguments();
                if (arguments != null) {
                    // From API 33 on, the brand is read through BundleUtils.getBrand. Below that,
                    // it is read through the older untyped getParcelable under key "brand".
                    Brand brand = (Brand) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) BundleUtils.getBrand(arguments) : arguments.getParcelable("brand"));
                    if (brand != null) {
                        return brand;
                    }
                }
                // A missing arguments bundle or a missing brand yields an empty Brand rather than
                // null.
                return new Brand();
            default:
                // A null id becomes the empty string before parsing. An id of 42 is passed as
                // "42", and whatever parseArticleId returns is turned back into a String.
                Long id = brandDetailsFragment.brandArgument().getId();
                return String.valueOf(ProductUtils.parseArticleId(id == null ? "" : String.valueOf(id)));
        }
    }
}
