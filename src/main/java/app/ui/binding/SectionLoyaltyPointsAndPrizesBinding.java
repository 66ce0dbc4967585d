/*
 * Binds the section_loyalty_points_and_prizes layout: a RecyclerView, a TabLayout and a title
 * text, forwarded in that order to PrizeSectionBinding and also kept as final fields. A single
 * long dirty flag carries all binding state. invalidateAll raises it and requests a rebind,
 * executeBindings lowers it, and hasPendingBindings reads it. No variables or observed fields
 * exist, so nothing else marks the binding dirty.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/** The bound views of section_loyalty_points_and_prizes; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionLoyaltyPointsAndPrizesBinding extends PrizeSectionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only the synchronized methods below move it between 0 and 1.
     */
    public long dirtyFlags;
    public final RecyclerView mDirtyFlags;
    public final TabLayout tabLayout;
    public final ElmerioTextView titleText;

    public SectionLoyaltyPointsAndPrizesBinding(DataBindingComponent bindingComponent, View root, RecyclerView mDirtyFlags, TabLayout tabLayout, ElmerioTextView titleText) {
        // The same three view objects go to PrizeSectionBinding and into this class's fields, in
        // matching order.
        super(bindingComponent, root, mDirtyFlags, tabLayout, titleText);
        this.mDirtyFlags = mDirtyFlags;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public static SectionLoyaltyPointsAndPrizesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds this binding for it in one call.
        return DataBindingUtil.inflate(inflater, R.layout.section_loyalty_points_and_prizes, root, attachToRoot);
    }

    public static SectionLoyaltyPointsAndPrizesBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.section_loyalty_points_and_prizes, null, false);
    }

    public static SectionLoyaltyPointsAndPrizesBinding bind(View view) {
        // Throws ClassCastException if the view's binding is for a different layout.
        return (SectionLoyaltyPointsAndPrizesBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Shares the instance lock with the other flag methods, so a long value written on one
        // thread is read whole on another.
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
        // Outside the lock: only the flag update needs guarding, and the rebind request goes to
        // the base class.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
