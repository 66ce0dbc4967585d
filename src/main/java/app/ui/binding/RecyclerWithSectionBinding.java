/*
 * Concrete binding for a product section, handing a list, a title, a show-all text, an error view
 * and a loading shimmer up to ProductsSectionBinding. Its only state is one dirty flag. It has no
 * variables or observed fields, so a rebind writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for view_recycler_with_section. */
public class RecyclerWithSectionBinding extends ProductsSectionBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public RecyclerWithSectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvProducts, ElmerioAutoTextSizeView tvSectionTitle, ElmerioTextView tvShowAll, ElmerioProductsErrorView viewProductLoadError, ElmerioProductsGridShimmerView viewShimmerProducts) {
        super(bindingComponent, root, rvProducts, tvSectionTitle, tvShowAll, viewProductLoadError, viewShimmerProducts);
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
        // requestRebind asks the framework to run executeBindings later. For example, the flag
        // starts at 0, invalidateAll sets it to 1, hasPendingBindings turns true, and then
        // executeBindings resets it to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so a change report is never taken up.
        return false;
    }
}
