/*
 * Concrete data binding for fragment_branches. It passes every screen view to its abstract parent
 * and also keeps each one in its own field. Its only state is a dirty flag that records whether a
 * rebind is pending. It accepts no variables and observes no fields, so executeBindings sets no
 * view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of fragment_branches, as the mapper builds them; the branches screen reads them under AbstractDeliveryOptionsBinding's names. */
public class BranchesBinding extends AbstractDeliveryOptionsBinding {
    /**
     * Static, so one map is shared by every instance of this binding.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Any nonzero value means pending. For example, a new binding holds -1 and hasPendingBindings
     * returns true; executeBindings sets 0 and it returns false; invalidateAll sets 1 and it
     * returns true again.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView confirm;
    public final DeliveryTypeView deliveryType;
    public final DeliveryTypeView pickupType;
    public final MotionLayout rootLayout;
    public final FrameLayout state;
    public final PagerIndicator pageIndicator;
    public final ProgressBar loading;
    public final RecyclerView rvBranches;
    public final RecyclerView rvSearchResult;
    public final ElmerioTextView title;

    public BranchesBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView confirm, DeliveryTypeView deliveryType, DeliveryTypeView pickupType, MotionLayout rootLayout, FrameLayout state, PagerIndicator pageIndicator, ProgressBar loading, RecyclerView rvBranches, RecyclerView rvSearchResult, ElmerioTextView title) {
        // Each view goes to the parent constructor and then into this class's field of the same
        // name, so both types hold the same view objects.
        super(bindingComponent, root, confirm, deliveryType, pickupType, rootLayout, state, pageIndicator, loading, rvBranches, rvSearchResult, title);
        this.confirm = confirm;
        this.deliveryType = deliveryType;
        this.pickupType = pickupType;
        this.rootLayout = rootLayout;
        this.state = state;
        this.pageIndicator = pageIndicator;
        this.loading = loading;
        this.rvBranches = rvBranches;
        this.rvSearchResult = rvSearchResult;
        this.title = title;
    }

    public static BranchesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_branches, root, attachToRoot);
    }

    public static BranchesBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_branches, null, false);
    }

    public static BranchesBinding bind(View view) {
        return (BranchesBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // The lock is needed because a long write is not atomic in Java and the flag may be read
        // from another thread.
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
        // The flag is set before the request, so hasPendingBindings already reports pending work
        // when the rebind is asked for.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id: false tells the caller the variable was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false so nothing observed is reported as changed and no rebind is requested from
        // here.
        return false;
    }
}
