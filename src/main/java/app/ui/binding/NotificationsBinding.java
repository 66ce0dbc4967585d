/*
 * Builds the notifications screen's binding by letting mapBindings walk the inflated tree once and
 * fill a six-slot array. Five of those views are then handed to AbstractLoadingListBinding in the
 * order that class declares. The constructor clears the tag of the slot-0 view, records itself on
 * the root and marks itself dirty, so the binding reports pending work until executeBindings
 * resets the flag. No variables or observable fields exist, so executeBindings only clears the
 * flag.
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
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The bound views of fragment_notifications, as the mapper builds them. */
public class NotificationsBinding extends AbstractLoadingListBinding {
    /**
     * Slot numbers for the five views found by id. Slot 0 has no entry. The 6 passed to
     * mapBindings is the array size, covering slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.shimmer_layout, 3);
        sViewsWithIds.put(R.id.empty_state, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
    }

    /**
     * Starts at -1, which is non-zero, so a freshly built binding counts as pending even before
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public NotificationsBinding(View root) {
        // mapBindings runs inside the delegating this(...) call, so the filled array exists before
        // the private constructor starts. A view missing from the layout leaves its slot null, and
        // the casts pass that null through.
        this(root, mapBindings((DataBindingComponent) null, root, 6, null, sViewsWithIds));
    }

    private NotificationsBinding(View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slots 5, 4, 2, 3,
        // then 1.
        super((DataBindingComponent) null, root, (LottieAnimationView) bindings[5], (NewEmptyStateView) bindings[4],
                (RecyclerView) bindings[2], (ShimmerFrameLayout) bindings[3], (ElmerioSwipeToRefreshLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil can later return it for that view
        // instead of building another.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. The first executeBindings brings it back to 0.
        invalidateAll();
    }

    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot);
    }

    public static NotificationsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false);
    }

    public static NotificationsBinding bind(View view) {
        return (NotificationsBinding) DataBindingUtil.bind(view);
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
