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
import com.google.android.material.tabs.TabLayout;

/** The bound views of view_categories_home_page; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewCategoriesHomePageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    public ViewCategoriesHomePageBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

    public static ViewCategoriesHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_home_page, root, attachToRoot);
    }

    public static ViewCategoriesHomePageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_home_page, null, false);
    }

    public static ViewCategoriesHomePageBinding bind(View view) {
        return (ViewCategoriesHomePageBinding) DataBindingUtil.bind(view);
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
