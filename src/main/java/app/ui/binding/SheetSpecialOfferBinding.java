/*
 * Binds the special offer sheet, passing its close icon, list and title up to SpecialOfferBinding
 * as btnClose, recyclerView and tvTitle, and keeping the separator only in this class. Its own
 * recyclerView field hides the base field of the same name; both refer to one view.
 * executeBindings binds nothing, so the list and title are filled by code outside the binding,
 * while dirtyFlags tracks only whether a pass is pending.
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

/** The bound views of sheet_fragment_special_offer, as the mapper builds them. */
public class SheetSpecialOfferBinding extends SpecialOfferBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 means pending until the first pass; only 0 means clean.
     */
    public long dirtyFlags = -1L;
    public final View separator;
    public final RecyclerView recyclerView;
    public final ElmerioIcons icon;
    public final ElmerioTextView titleView;

    /**
     * bindingComponent comes last in this signature but is still passed first to the base
     * constructor.
     */
    public SheetSpecialOfferBinding(View root, View separator, RecyclerView recyclerView, ElmerioIcons icon, ElmerioTextView titleView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, icon, recyclerView, titleView);
        this.separator = separator;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.titleView = titleView;
    }

    public static SheetSpecialOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_offer, root, attachToRoot);
    }

    public static SheetSpecialOfferBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_offer, null, false);
    }

    public static SheetSpecialOfferBinding bind(View view) {
        return (SheetSpecialOfferBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // A pass writes no view; it only marks the binding clean.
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
        // Every variable id is refused, so nothing can be bound by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
