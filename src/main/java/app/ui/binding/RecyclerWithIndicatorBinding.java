/*
 * Concrete binding for a carousel made of a pager indicator over a list, passing both views up to
 * ProductsCarouselBinding. It keeps a single dirty flag, so invalidating only schedules a rebind
 * that clears the flag and binds nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;

/** The binding the mapper builds for view_recycler_with_indicator. */
public class RecyclerWithIndicatorBinding extends ProductsCarouselBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Either 0 (nothing pending) or 1 (set by invalidateAll), and it is read and written only
     * under the binding's own lock.
     */
    public long dirtyFlags;

    public RecyclerWithIndicatorBinding(DataBindingComponent bindingComponent, View root, PagerIndicator pagerIndicator, RecyclerView recyclerView) {
        super(bindingComponent, root, pagerIndicator, recyclerView);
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
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
