/*
 * Concrete binding for the delivery type row. The two icons and the text view go straight to the
 * base class, and this class adds only the dirty-flag bookkeeping that the data-binding runtime
 * calls. It declares no inflate or bind helpers, so callers construct it directly or reach it
 * through the base type. No data is bound: setVariable rejects every id and executeBindings just
 * clears the flag.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_delivery_type; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewDeliveryTypeBinding extends AaDeliveryTypeBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public ViewDeliveryTypeBinding(View root, ElmerioIcons icon1, ElmerioIcons icon2, ElmerioTextView textView, DataBindingComponent bindingComponent) {
        // Unlike the other bindings here, this constructor takes the root view first and the
        // binding component last, in the order the base constructor expects.
        super(root, icon1, icon2, textView, bindingComponent);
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
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // After the flag is set, requestRebind schedules executeBindings, which resets it to 0.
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
