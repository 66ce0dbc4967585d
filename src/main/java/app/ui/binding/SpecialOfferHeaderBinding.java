/*
 * Binding for the special offer header layout. It stores no views beyond the root and binds no
 * expressions. dirtyFlags alone drives hasPendingBindings, executeBindings clears it, and
 * invalidateAll sets it to 1 before asking for a rebind.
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

/** The bound views of view_special_offer_header, as the mapper builds them. */
public class SpecialOfferHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 marks a new binding as pending; only 0 counts as clean.
     */
    public long dirtyFlags = -1L;

    public SpecialOfferHeaderBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        // The base is given 0 observed local fields whatever localFieldCount holds, so
        // onFieldChange is never needed.
        super(bindingComponent, root, 0);
    }

    public static SpecialOfferHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_special_offer_header, root, attachToRoot);
    }

    public static SpecialOfferHeaderBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is returned unattached and without container layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_special_offer_header, null, false);
    }

    public static SpecialOfferHeaderBinding bind(View view) {
        return (SpecialOfferHeaderBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written; the header's content is set by code that holds the root view.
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
        // Every variable id is refused, so no data can be bound by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
