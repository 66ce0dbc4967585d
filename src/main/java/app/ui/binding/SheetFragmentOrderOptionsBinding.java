/*
 * Binds sheet_fragment_order_options directly on ViewDataBinding, keeping its two views in its own
 * fields. The inflate overloads and bind delegate to DataBindingUtil. The lifecycle methods only
 * track, under the instance lock, whether a binding pass is pending, because the layout has no
 * variables or expressions.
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
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_order_options, as the mapper builds them. */
public class SheetFragmentOrderOptionsBinding extends ViewDataBinding {
    /**
     * Created empty, and nothing in this class fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Every bit is set, so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView recycler2;
    public final ElmerioTextView text1;

    public SheetFragmentOrderOptionsBinding(DataBindingComponent bindingComponent, View root, RecyclerView recycler2, ElmerioTextView text1) {
        // 0 observable local fields are registered with ViewDataBinding, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.recycler2 = recycler2;
        this.text1 = text1;
    }

    public static SheetFragmentOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_order_options, root, attachToRoot);
    }

    public static SheetFragmentOrderOptionsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view is returned detached.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_order_options, null, false);
    }

    public static SheetFragmentOrderOptionsBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout belongs to another binding
        // class.
        return (SheetFragmentOrderOptionsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only clears the flag.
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
            // Set before requestRebind, so the pending state is visible until the pass runs.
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
        // Returning false means no field change causes a rebind.
        return false;
    }
}
