/*
 * Holds the views of the digital design description: three ConstraintLayout blocks for related
 * items, info and brand with their dividers and texts, an OptionsView, the related RecyclerView,
 * and a nested ProductHeaderBinding rather than a plain view. The constructor stores every
 * argument and then registers the header binding as contained by this one, so rebind requests the
 * header raises are handed up to this binding. No variables or observed fields are bound.
 * mDirtyFlags is the only state: it starts at -1, invalidateAll sets it to 1 and executeBindings
 * clears it, always under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ProductHeaderBinding;
import com.elmerio.R;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_product_description_digital_design, as the mapper builds them. */
public class SectionProductDescriptionDigitalDesignBinding extends ViewDataBinding {
    /**
     * Empty map; no ids are registered for lookup here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Null, so no included layouts are listed for this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * -1 is non-zero, so a new instance reports pending bindings until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout relatedLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout brandLayout;
    /**
     * This is a nested binding, so the header's views are read through this object rather than
     * looked up in the root here.
     */
    public final ProductHeaderBinding productHeader;
    public final OptionsView optionsView;
    public final RecyclerView relatedList;
    public final View infoDivider;
    public final View relatedDivider;
    public final View brandDivider;
    public final ElmerioTextView infoTitleText;
    public final ElmerioTextView brandText;
    public final ElmerioTextView infoValueText;
    public final ElmerioTextView relatedTitleText;

    public SectionProductDescriptionDigitalDesignBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout relatedLayout, ConstraintLayout infoLayout, ConstraintLayout brandLayout, ProductHeaderBinding productHeader, OptionsView optionsView, RecyclerView relatedList, View infoDivider, View relatedDivider, View brandDivider, ElmerioTextView infoTitleText, ElmerioTextView brandText, ElmerioTextView infoValueText, ElmerioTextView relatedTitleText) {
        // Zero observed local fields; onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.relatedLayout = relatedLayout;
        this.infoLayout = infoLayout;
        this.brandLayout = brandLayout;
        this.productHeader = productHeader;
        this.optionsView = optionsView;
        this.relatedList = relatedList;
        this.infoDivider = infoDivider;
        this.relatedDivider = relatedDivider;
        this.brandDivider = brandDivider;
        this.infoTitleText = infoTitleText;
        this.brandText = brandText;
        this.infoValueText = infoValueText;
        this.relatedTitleText = relatedTitleText;
        // Makes this binding the header's container, so a rebind the header requests goes through
        // this binding instead of running on its own.
        setContainedBinding(this.productHeader);
    }

    public static SectionProductDescriptionDigitalDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast in the return relies on the layout resolving to this binding class.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_description_digital_design, root, attachToRoot);
    }

    public static SectionProductDescriptionDigitalDesignBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_description_digital_design, null, false);
    }

    public static SectionProductDescriptionDigitalDesignBinding bind(View view) {
        // Valid only for a root inflated from section_product_description_digital_design.
        return (SectionProductDescriptionDigitalDesignBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is already 1, so the scheduled pass finds the
        // pending state.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
