/*
 * Binds the prize selection screen, whose only view is the prize list. The public constructor
 * passes the list to SelectPrizeBinding and keeps its own final reference to it. inflate and bind
 * reach fragment_select_prize through DataBindingUtil. It holds no variables, so executeBindings
 * only clears the dirty flag.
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

/** The bound views of fragment_select_prize, as the mapper builds them. */
public class FragmentSelectPrizeBinding extends SelectPrizeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Field initializers run after the parent constructor, so this is -1 once construction ends,
     * and hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView prizesList;

    public FragmentSelectPrizeBinding(DataBindingComponent bindingComponent, View root, RecyclerView prizesList) {
        // The list goes to the parent and is also kept in this class's own field.
        super(bindingComponent, root, prizesList);
        this.prizesList = prizesList;
    }

    public static FragmentSelectPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_prize, root, attachToRoot);
    }

    public static FragmentSelectPrizeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_prize, null, false);
    }

    public static FragmentSelectPrizeBinding bind(View view) {
        // The cast assumes view is the root of fragment_select_prize.
        return (FragmentSelectPrizeBinding) DataBindingUtil.bind(view);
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
        // No layout variables exist, so false reports that the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
