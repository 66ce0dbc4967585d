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
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.features.store.search.views.NewCustomSearchView;

/** The bound views of view_categories_and_search; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewCategoriesAndSearchBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final CategoriesHomePageView categoriesView;
    public final ConstraintLayout rootLayout;
    public final View separator;
    public final CustomSearchView customSearchView;
    public final NewCustomSearchView newCustomSearchView;

    public ViewCategoriesAndSearchBinding(DataBindingComponent bindingComponent, View root, CategoriesHomePageView categoriesView, ConstraintLayout rootLayout, View separator, CustomSearchView customSearchView, NewCustomSearchView newCustomSearchView) {
        super(bindingComponent, root, 0);
        this.categoriesView = categoriesView;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.customSearchView = customSearchView;
        this.newCustomSearchView = newCustomSearchView;
    }

    public static ViewCategoriesAndSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_and_search, root, attachToRoot);
    }

    public static ViewCategoriesAndSearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_and_search, null, false);
    }

    public static ViewCategoriesAndSearchBinding bind(View view) {
        return (ViewCategoriesAndSearchBinding) DataBindingUtil.bind(view);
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
