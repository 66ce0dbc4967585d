/*
 * Binds the custom-fields sheet. An icon, a divider, a table, the root linear layout and a title
 * text are passed to CustomFieldsBinding and also kept here as fields. No variable or bound value
 * exists, so executeBindings writes nothing into these views and only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_custom_fields, as the mapper builds them. */
public class SheetFragmentCustomFieldsBinding extends CustomFieldsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1 at construction means bindings count as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public final ElmerioIcons icon3;
    public final View divider4;
    public final TableLayout table5;
    public final LinearLayout rootLayout;
    public final ElmerioTextView text2;

    public SheetFragmentCustomFieldsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon3, View divider4, TableLayout table5, LinearLayout rootLayout, ElmerioTextView text2) {
        // The parent receives the views in a different order from this constructor's parameters:
        // the table first, then the icon, the title text, the divider and the root layout.
        super(bindingComponent, root, table5, icon3, text2, divider4, rootLayout);
        this.icon3 = icon3;
        this.divider4 = divider4;
        this.table5 = table5;
        this.rootLayout = rootLayout;
        this.text2 = text2;
    }

    public static SheetFragmentCustomFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_custom_fields, root, attachToRoot);
    }

    public static SheetFragmentCustomFieldsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_custom_fields, null, false);
    }

    public static SheetFragmentCustomFieldsBinding bind(View view) {
        return (SheetFragmentCustomFieldsBinding) DataBindingUtil.bind(view);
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
            // Read under the same lock that executeBindings and invalidateAll write under.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Scheduled after the flag is set, so the coming pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so there is nothing to store.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
