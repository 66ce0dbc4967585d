/*
 * Binds view_categories_and_search: the constructor passes the category strip, container,
 * separator and both search views to its parent. This class keeps only a dirty flag. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero. It has no static inflate or bind methods, so it is built only through its
 * constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.features.store.search.views.NewCustomSearchView;

/** The binding the mapper builds for view_categories_and_search. */
public class ViewCategoriesAndSearchBinding extends CategoriesSearchBinding {
    /**
     * Empty, so slots are matched by tag only.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending after construction.
     */
    public long dirtyFlags;

    public ViewCategoriesAndSearchBinding(DataBindingComponent bindingComponent, View root, CategoriesHomePageView categoriesHomePageView, ConstraintLayout layoutContainer, View separator, CustomSearchView customSearchView, NewCustomSearchView newCustomSearchView) {
        // Both search views are handed to the parent, and this class does not choose which of them
        // is shown.
        super(bindingComponent, root, categoriesHomePageView, layoutContainer, separator, customSearchView, newCustomSearchView);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is set here, so the pass only marks the binding clean.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
