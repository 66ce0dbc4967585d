/*
 * Holds the minus icon, the quantity field, the plus icon and the root layout of
 * view_quantity_item, and exposes the quantity field as a plain TextView through getQuantityText.
 * Its binding methods keep only a pending flag; there are no variables or observed fields, so no
 * view changes through data binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioCounterEditText;

/** The minus button, the quantity field and the plus button of view_quantity_item. */
public class QuantityItemBinding2 extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the three view ids to indexes 1 to 3, in the order minus, quantity, plus.
        viewsWithIds.put(R.id.iv_minus, 1);
        viewsWithIds.put(R.id.tv_quantity, 2);
        viewsWithIds.put(R.id.iv_plus, 3);
    }

    /**
     * Unlike the other bindings here, this flag starts at 0, so hasPendingBindings is false after
     * construction until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    public final AppCompatImageView ivMinus;
    public final AppCompatImageView ivPlus;
    public final ElmerioCounterEditText tvQuantity;
    public final ConstraintLayout rootLayout;

    public QuantityItemBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView ivMinus, AppCompatImageView ivPlus, ElmerioCounterEditText tvQuantity, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvQuantity = tvQuantity;
        this.rootLayout = rootLayout;
    }

    /** The quantity field, by the name the plus/minus listener reads it. */
    public android.widget.TextView getQuantityText() {
        // This compiles without a cast, so ElmerioCounterEditText is a TextView subtype, and the
        // object returned is the tvQuantity field itself.
        return tvQuantity;
    }

    public static QuantityItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_quantity_item, root, attachToRoot);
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
        // requestRebind schedules executeBindings, which sets the flag back to 0.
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
