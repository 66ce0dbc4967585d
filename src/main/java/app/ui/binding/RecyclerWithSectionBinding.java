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
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_recycler_with_section; the layout tags them binding_N by slot, so no view needs an id here. */
public class RecyclerWithSectionBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final ElmerioAutoTextSizeView autoSizeText;
    public final ElmerioTextView secondText;
    public final ElmerioProductsErrorView errorView;
    public final ElmerioProductsGridShimmerView shimmerView;

    public RecyclerWithSectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ElmerioAutoTextSizeView autoSizeText, ElmerioTextView secondText, ElmerioProductsErrorView errorView, ElmerioProductsGridShimmerView shimmerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.autoSizeText = autoSizeText;
        this.secondText = secondText;
        this.errorView = errorView;
        this.shimmerView = shimmerView;
    }

    public static RecyclerWithSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, root, attachToRoot);
    }

    public static RecyclerWithSectionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, null, false);
    }

    public static RecyclerWithSectionBinding bind(View view) {
        return (RecyclerWithSectionBinding) DataBindingUtil.bind(view);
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
