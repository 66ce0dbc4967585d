/*
 * Holds a single text view for a currency settings row and exposes it through an option-name
 * getter. No variables are bound. invalidateAll raises a pending flag and executeBindings clears
 * it.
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
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_settings_currency; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellSettingsCurrencyBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Default 0, so no rebind is pending until invalidateAll.
     */
    public long dirtyFlags;
    /**
     * The only view this binding keeps; the root is reached through the base's getRoot.
     */
    public final ElmerioTextView textView2;

    /**
     * Zero observed fields are passed to the base, matching onFieldChange's constant false.
     */
    public CellSettingsCurrencyBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView textView2) {
        super(bindingComponent, root, 0);
        this.textView2 = textView2;
    }

    public static CellSettingsCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_settings_currency, root, attachToRoot);
    }

    public static CellSettingsCurrencyBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_settings_currency, null, false);
    }

    public static CellSettingsCurrencyBinding bind(View view) {
        return (CellSettingsCurrencyBinding) DataBindingUtil.bind(view);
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
            // True only after invalidateAll and before the next executeBindings.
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
        // Rejects every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The currency's name (the currency list's row). */
    public ElmerioTextView getTvOptionName() { return textView2; }
}
