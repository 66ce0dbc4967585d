/*
 * Binds the four views of sheet_fragment_images_zoom, passing each to the parent in the order
 * received and keeping each in this class's fields as well. Instances are created through the
 * inflate overloads or bind, which all delegate to DataBindingUtil. Because the layout has no
 * variables or expressions, the lifecycle methods only track a pending flag under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;

/** The bound views of sheet_fragment_images_zoom, as the mapper builds them. */
public class SheetFragmentImagesZoomBinding extends ImageSliderBinding {
    /**
     * Created empty, and nothing in this class fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Every bit is set at construction, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1L;
    public final ElmerioIcons icon4;
    public final PagerIndicator indicator3;
    public final RecyclerView recycler1;
    public final RecyclerView recycler2;

    public SheetFragmentImagesZoomBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon4, PagerIndicator indicator3, RecyclerView recycler1, RecyclerView recycler2) {
        // Same views in the same order as this constructor receives them, so the parent's
        // references and these fields point to the same objects.
        super(bindingComponent, root, icon4, indicator3, recycler1, recycler2);
        this.icon4 = icon4;
        this.indicator3 = indicator3;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
    }

    public static SheetFragmentImagesZoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_images_zoom, root, attachToRoot);
    }

    public static SheetFragmentImagesZoomBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned view is detached and its root layout params are not
        // resolved.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_images_zoom, null, false);
    }

    public static SheetFragmentImagesZoomBinding bind(View view) {
        // The cast fails with ClassCastException if the view belongs to a layout bound by another
        // class.
        return (SheetFragmentImagesZoomBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass just clears the flag.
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
            // Marked pending before the rebind request so readers see it right away.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never cause a rebind.
        return false;
    }
}
