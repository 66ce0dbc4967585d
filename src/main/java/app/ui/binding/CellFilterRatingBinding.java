/*
 * Gives typed access to the five star radio buttons of the filter-rating cell, after inflating
 * that layout or binding an existing view, and hands the same five to the parent binding. This
 * class sets no checked state or star count. invalidateAll raises the dirty flag and schedules
 * executeBindings, which only lowers it, and hasPendingBindings reports the flag.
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
import com.elmerio.views.StarRadioButton;

/** The bound views of cell_filter_rating; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellFilterRatingBinding extends ItemFilterRatingBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final StarRadioButton button;
    public final StarRadioButton button1;
    public final StarRadioButton button2;
    public final StarRadioButton button3;
    public final StarRadioButton button4;

    public CellFilterRatingBinding(DataBindingComponent bindingComponent, View root, StarRadioButton button, StarRadioButton button1, StarRadioButton button2, StarRadioButton button3, StarRadioButton button4) {
        // The buttons reach the parent in the order button, then button1 through button4, matching
        // this class's fields.
        super(bindingComponent, root, button, button1, button2, button3, button4);
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
    }

    public static CellFilterRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated cell is added to root; when false, root, if
        // non-null, only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_rating, root, attachToRoot);
    }

    public static CellFilterRatingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_filter_rating, null, false);
    }

    public static CellFilterRatingBinding bind(View view) {
        return (CellFilterRatingBinding) DataBindingUtil.bind(view);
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
        // No observable field is tracked, so a change can never trigger a rebind from here.
        return false;
    }
}
