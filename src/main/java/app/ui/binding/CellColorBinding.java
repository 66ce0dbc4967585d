package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_color; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellColorBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final AppCompatImageView view1;
    public final ElmerioIcons icon;
    public final AppCompatImageView view2;
    public final ImageView view3;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view4;

    public CellColorBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView view1, ElmerioIcons icon, AppCompatImageView view2, ImageView view3, ConstraintLayout rootLayout, ElmerioTextView view4) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.icon = icon;
        this.view2 = view2;
        this.view3 = view3;
        this.rootLayout = rootLayout;
        this.view4 = view4;
    }

    public static CellColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, root, attachToRoot);
    }

    public static CellColorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, null, false);
    }

    public static CellColorBinding bind(View view) {
        return (CellColorBinding) DataBindingUtil.bind(view);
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
