package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_square_photos; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellSquarePhotosBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final FrameLayout frame3;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layout1;
    public final ShapeableImageView imageView2;
    public final ElmerioTextView textView4;

    public CellSquarePhotosBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame3, ConstraintLayout rootLayout, ConstraintLayout layout1, ShapeableImageView imageView2, ElmerioTextView textView4) {
        super(bindingComponent, root, 0);
        this.frame3 = frame3;
        this.rootLayout = rootLayout;
        this.layout1 = layout1;
        this.imageView2 = imageView2;
        this.textView4 = textView4;
    }

    public static CellSquarePhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_photos, root, attachToRoot);
    }

    public static CellSquarePhotosBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_photos, null, false);
    }

    public static CellSquarePhotosBinding bind(View view) {
        return (CellSquarePhotosBinding) DataBindingUtil.bind(view);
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
