package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_footer; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionFooterBinding extends FooterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Default 0 means nothing is pending until invalidateAll runs. Only the synchronized methods
     * of this class change it.
     */
    public long dirtyFlags;
    public final ImageView mDirtyFlags;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView linksList;
    public final View lineView;
    public final ElmerioTextView copyrightText;
    public final ElmerioTextView taxNumberText;
    public final ElmerioTextView descriptionText;
    public final ElmerioTextView titleText;

    public SectionFooterBinding(DataBindingComponent bindingComponent, View root, ImageView mDirtyFlags, ConstraintLayout contentLayout, ConstraintLayout rootLayout, RecyclerView linksList, View lineView, ElmerioTextView copyrightText, ElmerioTextView taxNumberText, ElmerioTextView descriptionText, ElmerioTextView titleText) {
        // Views reach FooterBinding in exactly the order this constructor receives them.
        // Reordering either parameter list would hand the base class the wrong view for a slot.
        super(bindingComponent, root, mDirtyFlags, contentLayout, rootLayout, linksList, lineView, copyrightText, taxNumberText, descriptionText, titleText);
        this.mDirtyFlags = mDirtyFlags;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.linksList = linksList;
        this.lineView = lineView;
        this.copyrightText = copyrightText;
        this.taxNumberText = taxNumberText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public static SectionFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates section_footer under the given parent and returns this binding
        // type. When attachToRoot is false, the parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.section_footer, root, attachToRoot);
    }

    public static SectionFooterBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the footer is returned detached and its root layout params from
        // the layout are not applied until the caller adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.section_footer, null, false);
    }

    public static SectionFooterBinding bind(View view) {
        return (SectionFooterBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with the ones in hasPendingBindings and invalidateAll, so a flag set on
        // another thread is not lost. Clearing it here means a later hasPendingBindings returns
        // false until the next invalidateAll.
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
        // Only asks for a rebind; the actual pass runs later through the base class and lands in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }
}
