/*
 * Binds view_categories_home_page: the constructor passes the tab background and the TabLayout to
 * its parent. The only state here is a dirty flag, which invalidateAll sets before requesting a
 * rebind and executeBindings clears. hasPendingBindings reports whether the flag is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;
import com.google.android.material.tabs.TabLayout;

/** The binding the mapper builds for view_categories_home_page. */
public class ViewCategoriesHomePageBinding extends TabLayoutBinding {
    /**
     * Empty, so the views are matched by tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending after construction.
     */
    public long dirtyFlags;

    public ViewCategoriesHomePageBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout tabsBackground, TabLayout tabLayout) {
        super(bindingComponent, root, tabsBackground, tabLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Tabs are not added here, so whoever owns the TabLayout fills it.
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
        // Requested after the lock is released, so the scheduled pass can take it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
