/*
 * Holds the fixed-banner section's picture and its layout. The picture is stored under two names,
 * ivBanner and bannerImage, which refer to the same view object. inflate hands the work to
 * SectionCustomCategoriesFixedBannerBinding.inflate rather than to DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A fixed-banner section of the custom categories page (section_custom_categories_fixed_banner):
 * its banner picture (also read as bannerImage) in its layout.
 * SectionCustomCategoriesFixedBannerBinding builds it.
 */
public abstract class FixedBannerBinding extends ViewDataBinding {
    public final ShapeableImageView ivBanner;
    public final ShapeableImageView bannerImage;
    public final ConstraintLayout rootLayout;

    protected FixedBannerBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView ivBanner, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.ivBanner = ivBanner;
        // Same reference as ivBanner, so a change made through either name acts on one view.
        this.bannerImage = ivBanner;
        this.rootLayout = rootLayout;
    }

    public static FixedBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed through unchanged, and the result is returned as
        // this base type.
        return SectionCustomCategoriesFixedBannerBinding.inflate(inflater, root, attachToRoot);
    }
}
