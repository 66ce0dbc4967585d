/*
 * Holds the placeholder views of a product cell's loading shimmer: seven plain views, the root
 * constraint layout and a guideline. No variables are bound, so the binding only keeps view
 * references and a pending-rebind flag. invalidateAll sets that flag and executeBindings clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of cell_product_shimmer; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellProductShimmerBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Left at its default of 0, so hasPendingBindings reports false after construction until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    public final View shimmerView1;
    public final View shimmerView2;
    public final View shimmerView3;
    /**
     * The root layout is the fourth constructor argument, between the third and fourth shimmer
     * views, so callers must pass it in that position.
     */
    public final ConstraintLayout rootLayout;
    public final View shimmerView4;
    public final View shimmerView5;
    public final View shimmerView6;
    public final View shimmerView7;
    /**
     * A constraint guideline draws nothing; it only gives the other views a line to constrain
     * against.
     */
    public final Guideline guideline8;

    /**
     * Seven of the arguments share the plain View type, so a swap among them would compile and
     * misplace the placeholders.
     */
    public CellProductShimmerBinding(DataBindingComponent bindingComponent, View root, View shimmerView1, View shimmerView2, View shimmerView3, ConstraintLayout rootLayout, View shimmerView4, View shimmerView5, View shimmerView6, View shimmerView7, Guideline guideline8) {
        // Zero observed fields are passed, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0);
        this.shimmerView1 = shimmerView1;
        this.shimmerView2 = shimmerView2;
        this.shimmerView3 = shimmerView3;
        this.rootLayout = rootLayout;
        this.shimmerView4 = shimmerView4;
        this.shimmerView5 = shimmerView5;
        this.shimmerView6 = shimmerView6;
        this.shimmerView7 = shimmerView7;
        this.guideline8 = guideline8;
    }

    public static CellProductShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_shimmer, root, attachToRoot);
    }

    public static CellProductShimmerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_shimmer, null, false);
    }

    public static CellProductShimmerBinding bind(View view) {
        return (CellProductShimmerBinding) DataBindingUtil.bind(view);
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
        // The rebind is requested after the lock is released, so scheduling it never holds this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
