/*
 * Binds the image view and text view of the vertical installment cell, cell_installment_vertical.
 * It hands them to the parent constructor and keeps its own references to the same two views.
 * Callers obtain an instance through inflate, which builds the views, or through bind on an
 * existing root. Its rebind cycle is a single flag: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0 without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_installment_vertical; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellInstallmentVerticalBinding extends InstallmentNewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final AppCompatImageView view1;
    public final ElmerioTextView view2;

    public CellInstallmentVerticalBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView view1, ElmerioTextView view2) {
        // The arguments reach the parent in unchanged order, image first and then text.
        super(bindingComponent, root, view1, view2);
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellInstallmentVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_installment_vertical, root, attachToRoot);
    }

    /**
     * The root created here has no parent. The caller must add it to a view hierarchy before it
     * can be shown.
     */
    public static CellInstallmentVerticalBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_installment_vertical, null, false);
    }

    public static CellInstallmentVerticalBinding bind(View view) {
        return (CellInstallmentVerticalBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is zeroed under the same lock that invalidateAll takes, so a concurrent
            // invalidation is never half-written.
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
            // The flag is set inside the lock, but requestRebind is called after the lock is
            // released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so any variable set on this binding is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
