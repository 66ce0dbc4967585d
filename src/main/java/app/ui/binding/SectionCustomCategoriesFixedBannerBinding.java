/*
 * Binds a fixed banner made of a shaped image and its root layout. Both views are handed to
 * FixedBannerBinding, and only the image is also kept here, in mDirtyFlags. The dirtyFlags long
 * follows the shared cycle: 0 at creation, 1 after invalidateAll, 0 again after executeBindings.
 * There are no variables or watched fields, so rebinding never changes the banner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of section_custom_categories_fixed_banner; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCustomCategoriesFixedBannerBinding extends FixedBannerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;
    /**
     * A ShapeableImageView, not a flag; it is the same object passed to FixedBannerBinding.
     */
    public final ShapeableImageView mDirtyFlags;

    public SectionCustomCategoriesFixedBannerBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView mDirtyFlags, ConstraintLayout rootLayout) {
        // rootLayout goes only to FixedBannerBinding; this class keeps no field for it.
        super(bindingComponent, root, mDirtyFlags, rootLayout);
        this.mDirtyFlags = mDirtyFlags;
    }

    public static SectionCustomCategoriesFixedBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_categories_fixed_banner, root, attachToRoot);
    }

    public static SectionCustomCategoriesFixedBannerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_categories_fixed_banner, null, false);
    }

    public static SectionCustomCategoriesFixedBannerBinding bind(View view) {
        return (SectionCustomCategoriesFixedBannerBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a rebind; executeBindings then only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
