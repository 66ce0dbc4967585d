package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_help_buttons, as the mapper builds them. */
public class SheetFragmentHelpButtonsBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final View divider4;
    public final ConstraintLayout layout1;
    public final RecyclerView recycler5;
    public final ElmerioIcons icon3;
    public final ElmerioTextView text2;

    public SheetFragmentHelpButtonsBinding(View root, View divider4, ConstraintLayout layout1, RecyclerView recycler5, ElmerioIcons icon3, ElmerioTextView text2, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.divider4 = divider4;
        this.layout1 = layout1;
        this.recycler5 = recycler5;
        this.icon3 = icon3;
        this.text2 = text2;
    }

    public static SheetFragmentHelpButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_help_buttons, root, attachToRoot);
    }

    public static SheetFragmentHelpButtonsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_help_buttons, null, false);
    }

    public static SheetFragmentHelpButtonsBinding bind(View view) {
        return (SheetFragmentHelpButtonsBinding) DataBindingUtil.bind(view);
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
