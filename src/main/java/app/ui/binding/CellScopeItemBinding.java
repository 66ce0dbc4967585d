package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioRadioButton;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_scope_item; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellScopeItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ConstraintLayout layout1;
    public final ElmerioRadioButton radioButton4;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView3;

    public CellScopeItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout1, ElmerioRadioButton radioButton4, ElmerioTextView textView2, ElmerioTextView textView3) {
        super(bindingComponent, root, 0);
        this.layout1 = layout1;
        this.radioButton4 = radioButton4;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static CellScopeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_scope_item, root, attachToRoot);
    }

    public static CellScopeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_scope_item, null, false);
    }

    public static CellScopeItemBinding bind(View view) {
        return (CellScopeItemBinding) DataBindingUtil.bind(view);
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
        return false;
    }
}
