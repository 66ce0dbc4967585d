package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_custom_toolbar, as the mapper builds them. */
public class ViewCustomToolbarBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView1;
    public final ElmerioIcons icon1;
    public final ElmerioIcons icon2;
    public final ElmerioIcons icon3;
    public final ElmerioIcons icon4;
    public final CategoriesAndSearchView categoriesAndSearchView;
    public final AppCompatImageView imageView2;
    public final Toolbar toolbar;
    public final Barrier barrier;
    public final ConstraintLayout constraintLayout;
    public final ElmerioIcons icon5;
    public final ElmerioTextView titleView;
    public final ElmerioTextView textView;
    public final CustomSearchView customSearchView;
    public final ViewStubProxy stubProxy;

    public ViewCustomToolbarBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView1, ElmerioIcons icon1, ElmerioIcons icon2, ElmerioIcons icon3, ElmerioIcons icon4, CategoriesAndSearchView categoriesAndSearchView, AppCompatImageView imageView2, Toolbar toolbar, Barrier barrier, ConstraintLayout constraintLayout, ElmerioIcons icon5, ElmerioTextView titleView, ElmerioTextView textView, CustomSearchView customSearchView, ViewStubProxy stubProxy) {
        super(bindingComponent, root, 0);
        this.imageView1 = imageView1;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.categoriesAndSearchView = categoriesAndSearchView;
        this.imageView2 = imageView2;
        this.toolbar = toolbar;
        this.barrier = barrier;
        this.constraintLayout = constraintLayout;
        this.icon5 = icon5;
        this.titleView = titleView;
        this.textView = textView;
        this.customSearchView = customSearchView;
        this.stubProxy = stubProxy;
    }

    public static ViewCustomToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toolbar, root, attachToRoot);
    }

    public static ViewCustomToolbarBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toolbar, null, false);
    }

    public static ViewCustomToolbarBinding bind(View view) {
        return (ViewCustomToolbarBinding) DataBindingUtil.bind(view);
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
