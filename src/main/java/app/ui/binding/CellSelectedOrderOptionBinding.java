/*
 * Holds a two-text row showing an order option and its selected value, built on TwoTextRowBinding.
 * The same two views go both to the parent and to this class's fields, and the getters expose them
 * under option names. No variables are bound, so a rebind only clears the pending flag.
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

/** The bound views of cell_selected_order_option; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellSelectedOrderOptionBinding extends TwoTextRowBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Default 0; only invalidateAll moves it to 1.
     */
    public long dirtyFlags;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView2;

    public CellSelectedOrderOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView textView1, ElmerioTextView textView2) {
        // textView1 then textView2 go to the parent in the order they arrive. Both share one type,
        // so a swap would compile.
        super(bindingComponent, root, textView1, textView2);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /** The order options list's names for the option's name and its selected value. */
    public ElmerioTextView getTvOptionName() { return textView1; }

    /**
     * Returns textView2, the second argument; getTvOptionName above returns the first.
     */
    public ElmerioTextView getTvOptionValue() { return textView2; }

    public static CellSelectedOrderOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_order_option, root, attachToRoot);
    }

    public static CellSelectedOrderOptionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_order_option, null, false);
    }

    public static CellSelectedOrderOptionBinding bind(View view) {
        return (CellSelectedOrderOptionBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending state; no bound data exists to write.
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
        // No variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
