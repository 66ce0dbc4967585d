/*
 * Hands the views of sheet_fragment_help_buttons to the parent binding and adds the pending-state
 * flag and the lifecycle hooks. This class keeps no view fields and has no inflate or bind helpers
 * of its own.
 */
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

/** The binding the mapper builds for sheet_fragment_help_buttons. */
public class SheetFragmentHelpButtonsBinding extends HelpButtonsBinding {
    /**
     * Created empty, and nothing here fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Every bit is set until the first executeBindings, so a new instance reports pending work.
     */
    public long dirtyFlags = -1L;

    public SheetFragmentHelpButtonsBinding(View root, View divider4, ConstraintLayout layout1, RecyclerView recycler5, ElmerioIcons icon3, ElmerioTextView text2, DataBindingComponent bindingComponent) {
        // Root comes first and bindingComponent last, in the same order this constructor takes
        // them; none of the views is stored in this class.
        super(root, divider4, layout1, recycler5, icon3, text2, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no expressions exist.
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
            // The flag is set before requestRebind, so hasPendingBindings is true until that pass
            // runs.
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
        // Returning false means a field change never triggers a rebind.
        return false;
    }
}
