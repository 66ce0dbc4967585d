/*
 * Binds the cart's conditional-offer card. It looks up five views by id and hands them, in order,
 * to AbstractPriceCardBinding, which holds them. After the super call it tags the root and
 * invalidates, so a first rebind is queued as soon as the object exists. Apart from the inflate
 * and bind helpers, the class only runs the dirty-flag cycle, with no variables or watched fields.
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

/** The bound views of section_cart_conditional_offers, as the mapper builds them. */
public class SectionCartConditionalOffersBinding extends AbstractPriceCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins at -1, but the constructor's invalidateAll replaces it with 1 at once.
     */
    public long mDirtyFlags = -1L;

    public SectionCartConditionalOffersBinding(View root) {
        // The argument order must match AbstractPriceCardBinding's constructor: title,
        // free-product message, its container, progress list, then description. Any id missing
        // from the layout arrives as null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.tvOfferTitle), root.findViewById(R.id.tvFreeProductMessage), root.findViewById(R.id.freeProductMessageContainer), root.findViewById(R.id.rvOfferProgress), root.findViewById(R.id.tvOfferDescription));
        // Tags root with this binding so DataBindingUtil can return this same instance for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    public static SectionCartConditionalOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_conditional_offers, root, attachToRoot);
    }

    public static SectionCartConditionalOffersBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_conditional_offers, null, false);
    }

    public static SectionCartConditionalOffersBinding bind(View view) {
        return (SectionCartConditionalOffersBinding) DataBindingUtil.bind(view);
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
        // Asks the base class to schedule executeBindings; with nothing bound, that pass only
        // resets the flag to 0.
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
