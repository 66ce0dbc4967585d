/*
 * Binds view_cart_total_horizontal: the constructor passes the add-to-cart button, the notify-me
 * text, the price details, the price and two further views to its parent, which holds them. This
 * class keeps only a dirty flag. invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * clears it without writing to any view, and hasPendingBindings reports whether it is non-zero.
 * The static methods inflate or bind view_cart_total_horizontal and return this type.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding the mapper builds for view_cart_total_horizontal. */
public class ViewCartTotalHorizontalBinding extends CartTotalHorizontalBinding {
    /**
     * Empty, so views are matched only by their binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so no rebind is pending until invalidateAll.
     */
    public long dirtyFlags;

    public ViewCartTotalHorizontalBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView btnAddCart, ElmerioTextWithIconView btnNotifyMe, ElmerioTextWithIconView TVPriceDetails, ElmerioTextView TVPrice, ElmerioTextView textView2, ElmerioTextWithIconView textWithIconView3) {
        // The parent takes the six views in exactly this order, so swapping two arguments of the
        // same type would swap the fields silently.
        super(bindingComponent, root, btnAddCart, btnNotifyMe, TVPriceDetails, TVPrice, textView2, textWithIconView3);
    }

    public static ViewCartTotalHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total_horizontal, root, attachToRoot);
    }

    public static ViewCartTotalHorizontalBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root view's layout_ attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total_horizontal, null, false);
    }

    public static ViewCartTotalHorizontalBinding bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different binding class.
        return (ViewCartTotalHorizontalBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Prices, labels and button text are not set here, so callers must write them to the
            // views themselves.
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
        // Called after the lock is released, so the executeBindings it schedules can take that
        // lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because none is declared for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change is ever handled, so no rebind comes from one.
        return false;
    }
}
