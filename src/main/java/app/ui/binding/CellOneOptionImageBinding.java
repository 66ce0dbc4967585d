package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_one_option_image; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellOneOptionImageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView view1;
    public final ImageView view2;
    public final View view3;
    public final ShapeableImageView view4;
    public final ElmerioIcons icon;
    public final ImageView view5;
    public final ElmerioTextView view6;

    public CellOneOptionImageBinding(DataBindingComponent bindingComponent, View root, ImageView view1, ImageView view2, View view3, ShapeableImageView view4, ElmerioIcons icon, ImageView view5, ElmerioTextView view6) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.icon = icon;
        this.view5 = view5;
        this.view6 = view6;
    }

    public static CellOneOptionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_one_option_image, root, attachToRoot);
    }

    public static CellOneOptionImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_one_option_image, null, false);
    }

    public static CellOneOptionImageBinding bind(View view) {
        return (CellOneOptionImageBinding) DataBindingUtil.bind(view);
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
