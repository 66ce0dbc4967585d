package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_maybe_you_like_products; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionMaybeYouLikeProductsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final RecyclerView mDirtyFlags;
    public final RoundCornerProgressBar progressBar;
    public final View lineView;
    public final ElmerioTextView titleText;

    public SectionMaybeYouLikeProductsBinding(DataBindingComponent bindingComponent, View root, RecyclerView mDirtyFlags, RoundCornerProgressBar progressBar, View lineView, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = mDirtyFlags;
        this.progressBar = progressBar;
        this.lineView = lineView;
        this.titleText = titleText;
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_maybe_you_like_products, root, attachToRoot);
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_maybe_you_like_products, null, false);
    }

    public static SectionMaybeYouLikeProductsBinding bind(View view) {
        return (SectionMaybeYouLikeProductsBinding) DataBindingUtil.bind(view);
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
