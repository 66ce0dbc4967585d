/*
 * Binds the three views of sheet_fragment_loyalty_program, passing them to the parent in the order
 * received and keeping them in this class's fields too. Instances come from the inflate overloads
 * or bind through DataBindingUtil. dirtyFlags, guarded by the instance lock, is the only state the
 * lifecycle methods share; the layout has no variables or expressions.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_loyalty_program, as the mapper builds them. */
public class SheetFragmentLoyaltyProgramBinding extends AbstractCloseListBinding {
    /**
     * Created empty, and no code in this class adds to it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1L has every bit set, so the binding is pending until its first pass.
     */
    public long dirtyFlags = -1L;
    public final ElmerioIcons icon4;
    public final RecyclerView recycler5;
    public final ElmerioTextView text3;

    public SheetFragmentLoyaltyProgramBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon4, RecyclerView recycler5, ElmerioTextView text3) {
        // Passed up in the order received, so the parent and these fields refer to the same views.
        super(bindingComponent, root, icon4, recycler5, text3);
        this.icon4 = icon4;
        this.recycler5 = recycler5;
        this.text3 = text3;
    }

    public static SheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_loyalty_program, root, attachToRoot);
    }

    public static SheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater) {
        // The null parent returns a detached view with unresolved root layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_loyalty_program, null, false);
    }

    public static SheetFragmentLoyaltyProgramBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound by a different class.
        return (SheetFragmentLoyaltyProgramBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag to 0.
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
            // The flag is set before requestRebind, so readers see pending work immediately.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
