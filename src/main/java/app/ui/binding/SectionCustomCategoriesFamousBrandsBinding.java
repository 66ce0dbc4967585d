/*
 * Binds a famous-brands section: a root ConstraintLayout, a title, and a RecyclerView stored in
 * mDirtyFlags. getTitleView and getRvItems return the title and the list under other names.
 * dirtyFlags starts at 0 and moves to 1 on invalidateAll, which also asks the base class to
 * rebind; executeBindings sets it back to 0. setVariable and onFieldChange always return false, so
 * no data reaches the views through binding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_custom_categories_famous_brands; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCustomCategoriesFamousBrandsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Left at its default of 0, since the constructor never invalidates.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * A RecyclerView, not a flag; getRvItems returns it.
     */
    public final RecyclerView mDirtyFlags;
    public final ElmerioTextView titleText;

    public SectionCustomCategoriesFamousBrandsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView mDirtyFlags, ElmerioTextView titleText) {
        // Registers no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.mDirtyFlags = mDirtyFlags;
        this.titleText = titleText;
    }

    /** The section's title. */
    public ElmerioTextView getTitleView() { return titleText; }

    /** The section's brands list. */
    public RecyclerView getRvItems() { return mDirtyFlags; }

    public static SectionCustomCategoriesFamousBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_categories_famous_brands, root, attachToRoot);
    }

    public static SectionCustomCategoriesFamousBrandsBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with a null parent, so the caller must attach the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_categories_famous_brands, null, false);
    }

    public static SectionCustomCategoriesFamousBrandsBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound to another binding class.
        return (SectionCustomCategoriesFamousBrandsBinding) DataBindingUtil.bind(view);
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
        // Schedules executeBindings, whose only effect is clearing dirtyFlags.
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
