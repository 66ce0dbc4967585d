/*
 * Binds view_custom_toolbar: the constructor passes fourteen views and one ViewStubProxy to its
 * parent. The proxy stands for the ViewStub in slot 16, which the id map locates because a stub
 * cannot carry a tag. The only state here is a dirty flag. It starts at -1, so a rebind is pending
 * until the first executeBindings clears it, and invalidateAll sets it to 1 again before
 * requesting a rebind. There are no static inflate or bind methods.
 */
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
public class ViewCustomToolbarBinding extends AbstractSearchToolbarBinding {
    /**
     * Holds exactly one entry, filled in the static block below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no tag, so the mapper finds slot 16 by its id.
        viewsWithIds.put(R.id.view_custom_toolbar_16, 16);
    }

    /**
     * Every bit is set, so hasPendingBindings is true from construction until the first pass.
     */
    public long dirtyFlags = -1L;

    public ViewCustomToolbarBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView1, ElmerioIcons icon1, ElmerioIcons icon2, ElmerioIcons icon3, ElmerioIcons icon4, CategoriesAndSearchView categoriesAndSearchView, AppCompatImageView imageView2, Toolbar toolbar, Barrier barrier, ConstraintLayout constraintLayout, ElmerioIcons icon5, ElmerioTextView titleView, ElmerioTextView textView, CustomSearchView customSearchView, ViewStubProxy stubProxy) {
        // The order matters: several arguments share a type, such as the five ElmerioIcons and the
        // two AppCompatImageViews, so a swap would go unnoticed. The stub proxy comes last.
        super(bindingComponent, root, imageView1, icon1, icon2, icon3, icon4, categoriesAndSearchView, imageView2, toolbar, barrier, constraintLayout, icon5, titleView, textView, customSearchView, stubProxy);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The stub is not inflated here, so anything that needs its view must inflate it
            // through the proxy.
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
        // Requested after the lock is released, so the scheduled pass can take the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
