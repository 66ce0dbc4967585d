/*
 * Binds the section_offer_text_only layout: a root ConstraintLayout and an OfferHeader, held as
 * final fields. It adds two getters under the offers adapter's names for those same views. A
 * single long dirty flag tracks pending work. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. No variables or
 * observed fields are supported.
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
import com.elmerio.views.offerComponents.OfferHeader;

/** The bound views of section_offer_text_only; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionOfferTextOnlyBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0; only the three synchronized methods in this class change it.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final OfferHeader mDirtyFlags;

    public SectionOfferTextOnlyBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, OfferHeader mDirtyFlags) {
        // 0 local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.mDirtyFlags = mDirtyFlags;
    }

    public static SectionOfferTextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates section_offer_text_only under the given parent; the parent supplies layout
        // params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.section_offer_text_only, root, attachToRoot);
    }

    public static SectionOfferTextOnlyBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned root is detached and its layout params are not yet applied.
        return DataBindingUtil.inflate(inflater, R.layout.section_offer_text_only, null, false);
    }

    public static SectionOfferTextOnlyBinding bind(View view) {
        // Throws ClassCastException if the view was bound from a different layout.
        return (SectionOfferTextOnlyBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from racing an invalidateAll on another thread.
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
        // Asks the base class to schedule the pass; the flag is already 1 when it starts.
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

    /* The offers adapter's names: the header and the card. */
    public OfferHeader getOfferHeader() {
        // Returns the OfferHeader passed to the constructor, the same object as the field.
        return mDirtyFlags;
    }

    /**
     * The card container is the root ConstraintLayout, so code that sizes or styles the card works
     * on the whole section.
     */
    public ConstraintLayout getCardContainer() {
        return rootLayout;
    }
}
