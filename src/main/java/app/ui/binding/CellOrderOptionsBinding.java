/*
 * Binds the three text views of cell_order_options. It stores them under its own field names and
 * hands them to the parent constructor in a different order. The static factories inflate or bind
 * the layout through DataBindingUtil with the cell_order_options layout id. The binding has no
 * variables or observed fields. A long dirty flag set by invalidateAll and cleared by
 * executeBindings, both under the lock on this, is its only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_order_options; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellOrderOptionsBinding extends OrderOptionBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView3;

    /**
     * All three parameters are ElmerioTextView, so passing them in the wrong order still compiles
     * but wires the texts to the wrong slots.
     */
    public CellOrderOptionsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView textView2, ElmerioTextView textView1, ElmerioTextView textView3) {
        // The first text is the product's name, the second its option values, the third the price.
        super(bindingComponent, root, textView3, textView1, textView2);
        // The fields keep the parameter names. Trace: the parent gets textView3 first, textView1
        // second and textView2 third, while these fields store each view under its own parameter
        // name.
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView3 = textView3;
    }

    public static CellOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three text fields come back already assigned when this returns.
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_options, root, attachToRoot);
    }

    public static CellOrderOptionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_options, null, false);
    }

    public static CellOrderOptionsBinding bind(View view) {
        return (CellOrderOptionsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No text is written during a rebind; only the flag is cleared.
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
            // The flag is set to 1 under the lock before requestRebind is called outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False is returned because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
