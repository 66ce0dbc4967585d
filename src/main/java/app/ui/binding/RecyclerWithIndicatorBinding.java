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
import com.elmerio.views.pagerIndicator.PagerIndicator;

/** The bound views of view_recycler_with_indicator; the layout tags them binding_N by slot, so no view needs an id here. */
public class RecyclerWithIndicatorBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final PagerIndicator indicator;
    public final RecyclerView recyclerView;

    public RecyclerWithIndicatorBinding(DataBindingComponent bindingComponent, View root, PagerIndicator indicator, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    public static RecyclerWithIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_indicator, root, attachToRoot);
    }

    public static RecyclerWithIndicatorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_indicator, null, false);
    }

    public static RecyclerWithIndicatorBinding bind(View view) {
        return (RecyclerWithIndicatorBinding) DataBindingUtil.bind(view);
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
