/*
 * Binds the digital-cards product details sheet. The view-taking constructor maps the inflated
 * tree into a three-slot array, keeps slots 1 and 2 as the header title and back icon, tags the
 * root and marks everything dirty. The static inflate and bind methods reach this class through
 * DataBindingUtil. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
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

/**
 * The bound views of sheet_fragment_product_details_digital_cards, as the mapper builds them: a
 * header with its title and back icon above the product page's container.
 */
public class SheetProductDetailsDigitalCardsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ElmerioTextView tabsHeader;
    public final ElmerioIcons back;

    public SheetProductDetailsDigitalCardsBinding(View root) {
        // mapBindings is static, so it can run before the private constructor's super call; the
        // array length 3 must cover the highest slot read below, which is 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SheetProductDetailsDigitalCardsBinding(View root, Object[] bindings) {
        // Zero observed local fields: nothing is watched, which matches onFieldChange always
        // returning false.
        super((DataBindingComponent) null, root, 0);
        tabsHeader = (ElmerioTextView) bindings[1];
        back = (ElmerioIcons) bindings[2];
        // Tagging the root lets DataBindingUtil find this binding again from the same view.
        setRootTag(root);
        invalidateAll();
    }

    public static SheetProductDetailsDigitalCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_details_digital_cards, root, attachToRoot);
    }

    public static SheetProductDetailsDigitalCardsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_details_digital_cards, null, false);
    }

    public static SheetProductDetailsDigitalCardsBinding bind(View view) {
        return (SheetProductDetailsDigitalCardsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
