/*
 * Exposes the minimum and maximum price inputs and the radio group of the filter-price cell,
 * created by inflating that layout or by binding a view from it. It passes the same three views to
 * the parent binding. This class neither reads nor writes the entered prices, and a rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;

/** The bound views of cell_filter_price; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellFilterPriceBinding extends EditFormBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioEditText minPriceText;
    public final ElmerioEditText maxPriceText;
    public final RadioGroup group;

    /**
     * Order matters: the parent constructor gets minPriceText, maxPriceText and group in that
     * order before this class stores them.
     */
    public CellFilterPriceBinding(DataBindingComponent bindingComponent, View root, ElmerioEditText minPriceText, ElmerioEditText maxPriceText, RadioGroup group) {
        super(bindingComponent, root, minPriceText, maxPriceText, group);
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.group = group;
    }

    public static CellFilterPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_price, root, attachToRoot);
    }

    public static CellFilterPriceBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_price, null, false);
    }

    public static CellFilterPriceBinding bind(View view) {
        return (CellFilterPriceBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No text is bound here, so a rebind leaves whatever was typed in both inputs.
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
        // Every id is refused, so no price value can be pushed in through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
