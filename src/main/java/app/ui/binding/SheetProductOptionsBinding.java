/*
 * Binds the product options sheet. The constructor hands its six views to the parent in the same
 * order it receives them and also keeps its own final references, so both sets of names reach the
 * same view objects. The static methods build it through DataBindingUtil. Afterward the only state
 * is the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without binding data.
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
import com.elmerio.R;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The bound views of sheet_fragment_product_options, as the mapper builds them: the product
 * options sheet's views under BaseCartOptionsBinding's names as well.
 */
public class SheetProductOptionsBinding extends BaseCartOptionsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true from construction until the first executeBindings, because
     * the constructor does not call invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final CartTotalViewHorizontal cartTotalView;
    public final ElmerioIcons icon;
    public final OptionsView optionsView;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleView;
    public final View separator;

    public SheetProductOptionsBinding(DataBindingComponent bindingComponent, View root, CartTotalViewHorizontal cartTotalView, ElmerioIcons icon, OptionsView optionsView, ConstraintLayout rootLayout, ElmerioTextView titleView, View separator) {
        // Argument order here must match the parent's parameters one for one. Swapping two views
        // of the same type would still compile but mislabel them.
        super(bindingComponent, root, cartTotalView, icon, optionsView, rootLayout, titleView, separator);
        this.cartTotalView = cartTotalView;
        this.icon = icon;
        this.optionsView = optionsView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.separator = separator;
    }

    public static SheetProductOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_options, root, attachToRoot);
    }

    public static SheetProductOptionsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller gets an unattached root and must
        // add it to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_options, null, false);
    }

    public static SheetProductOptionsBinding bind(View view) {
        // Returns the binding DataBindingUtil gives for the view, cast to this class.
        return (SheetProductOptionsBinding) DataBindingUtil.bind(view);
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
