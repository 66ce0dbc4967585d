package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of view_filters; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewFiltersBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioTextView textView;
    public final ConstraintLayout rootLayout;
    public final View separator1;
    public final RecyclerView recyclerView;
    public final ElmerioTextWithIconView textWithIconView;
    public final View separator2;

    public ViewFiltersBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView textView, ConstraintLayout rootLayout, View separator1, RecyclerView recyclerView, ElmerioTextWithIconView textWithIconView, View separator2) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.separator1 = separator1;
        this.recyclerView = recyclerView;
        this.textWithIconView = textWithIconView;
        this.separator2 = separator2;
    }

    public static ViewFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_filters, root, attachToRoot);
    }

    public static ViewFiltersBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_filters, null, false);
    }

    public static ViewFiltersBinding bind(View view) {
        return (ViewFiltersBinding) DataBindingUtil.bind(view);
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
