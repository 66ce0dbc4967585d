/*
 * Binds a categories grid section: a root ConstraintLayout, a categories list, an icon view, a
 * title, and one more view held in mDirtyFlags. The class extends ViewDataBinding directly and
 * keeps all five views itself. dirtyFlags begins at 0, becomes 1 on invalidateAll, and returns to
 * 0 in executeBindings. Because setVariable and onFieldChange always return false, binding never
 * writes to these views.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_custom_gategories_grid; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCustomGategoriesGridBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Left at its default of 0, since the constructor never calls invalidateAll.
     */
    public long dirtyFlags;
    /**
     * A View, not a flag; it plays no part in hasPendingBindings.
     */
    public final View mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView categoriesList;
    public final ElmerioIcons icons;
    public final ElmerioTextView titleText;

    /**
     * root comes first and the DataBindingComponent last, unlike the bindings that take the
     * component first.
     */
    public SectionCustomGategoriesGridBinding(View root, View mDirtyFlags, ConstraintLayout rootLayout, RecyclerView categoriesList, ElmerioIcons icons, ElmerioTextView titleText, DataBindingComponent bindingComponent) {
        // Zero observable fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = mDirtyFlags;
        this.rootLayout = rootLayout;
        this.categoriesList = categoriesList;
        this.icons = icons;
        this.titleText = titleText;
    }

    public static SectionCustomGategoriesGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_gategories_grid, root, attachToRoot);
    }

    public static SectionCustomGategoriesGridBinding inflate(LayoutInflater inflater) {
        // The root is not attached to any parent, and no parent's layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_gategories_grid, null, false);
    }

    public static SectionCustomGategoriesGridBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound to another binding class.
        return (SectionCustomGategoriesGridBinding) DataBindingUtil.bind(view);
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
        // Asks the base class to run executeBindings, which only resets dirtyFlags.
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
