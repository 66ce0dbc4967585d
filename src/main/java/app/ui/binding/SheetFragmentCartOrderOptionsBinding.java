/*
 * Binds the cart order-options sheet. The constructor receives the header icon text, an icon, the
 * list, its swipe-refresh layout, a title text and a divider. It passes all but the divider to
 * OrderOptionsSheetBinding and keeps its own reference to each of the six. No variable is bound,
 * so nothing here writes into these views; the class only tracks a dirty flag.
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
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of sheet_fragment_cart_order_options, as the mapper builds them. */
public class SheetFragmentCartOrderOptionsBinding extends OrderOptionsSheetBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Nonzero from the start, so hasPendingBindings is true until the first executeBindings clears
     * it, even though invalidateAll is never called here.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextWithIconView textWithIcon9;
    public final ElmerioIcons icon4;
    public final RecyclerView recycler6;
    public final ElmerioSwipeToRefreshLayout swipeRefresh5;
    public final ElmerioTextView text3;
    public final View divider7;

    public SheetFragmentCartOrderOptionsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView textWithIcon9, ElmerioIcons icon4, RecyclerView recycler6, ElmerioSwipeToRefreshLayout swipeRefresh5, ElmerioTextView text3, View divider7) {
        // divider7 is the one view not handed to the parent; only this class's field holds it.
        super(bindingComponent, root, textWithIcon9, icon4, recycler6, swipeRefresh5, text3);
        this.textWithIcon9 = textWithIcon9;
        this.icon4 = icon4;
        this.recycler6 = recycler6;
        this.swipeRefresh5 = swipeRefresh5;
        this.text3 = text3;
        this.divider7 = divider7;
    }

    public static SheetFragmentCartOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_cart_order_options, root, attachToRoot);
    }

    public static SheetFragmentCartOrderOptionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_cart_order_options, null, false);
    }

    public static SheetFragmentCartOrderOptionsBinding bind(View view) {
        return (SheetFragmentCartOrderOptionsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views; the flag is only cleared.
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
        // The flag is set under the lock, then a rebind is scheduled outside it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the binding carries no data of its own.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
