/*
 * Holds the views of the cell_radio_digital row: an icon, the root layout and a radio button. No
 * variables are bound, so the class only exposes these views. It also keeps a pending-rebind flag
 * that invalidateAll raises and executeBindings lowers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/** The bound views of cell_radio_digital; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellRadioDigitalBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so a fresh binding reports no pending work until invalidateAll.
     */
    public long dirtyFlags;
    public final ElmerioIcons icon;
    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton2;

    /**
     * Arguments arrive as icon, root layout, radio button; each is stored unchanged, and the base
     * is told of zero observed fields.
     */
    public CellRadioDigitalBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon, ConstraintLayout rootLayout, RadioButton radioButton2) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.radioButton2 = radioButton2;
    }

    public static CellRadioDigitalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_radio_digital, root, attachToRoot);
    }

    public static CellRadioDigitalBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_radio_digital, null, false);
    }

    public static CellRadioDigitalBinding bind(View view) {
        return (CellRadioDigitalBinding) DataBindingUtil.bind(view);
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled rebind finds work pending and clears
        // it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
