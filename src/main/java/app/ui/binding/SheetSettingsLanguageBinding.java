/*
 * Holds the language settings sheet's views through its parent and keeps only a dirty flag.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without binding
 * data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for sheet_fragment_settings_language. */
public class SheetSettingsLanguageBinding extends LanguageSheetBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to binding slots in the form ViewDataBinding.mapBindings reads: title_text
        // goes to slot 2 and recycler_view to slot 3.
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * -1 keeps hasPendingBindings true from construction, because the constructor does not call
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SheetSettingsLanguageBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ElmerioTextView titleText) {
        // Passes the arguments to the parent in the order received.
        super(bindingComponent, root, linearLayoutCompat, recyclerView, titleText);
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
