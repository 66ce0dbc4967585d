package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

/** The bound views of view_custom_search; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewCustomSearchBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioIcons icon1;
    public final ElmerioIcons icon2;
    public final ElmerioEditText editText;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout searchLayout;

    public ViewCustomSearchBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon1, ElmerioIcons icon2, ElmerioEditText editText, FrameLayout frameLayout, ProgressBar progressBar, ConstraintLayout searchLayout) {
        super(bindingComponent, root, 0);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.searchLayout = searchLayout;
    }

    public static ViewCustomSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search, root, attachToRoot);
    }

    public static ViewCustomSearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search, null, false);
    }

    public static ViewCustomSearchBinding bind(View view) {
        return (ViewCustomSearchBinding) DataBindingUtil.bind(view);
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
