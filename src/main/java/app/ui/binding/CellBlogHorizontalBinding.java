/*
 * Binding for cell_blog_horizontal. A public constructor receives the image, the root layout,
 * three text views and three text-with-icon views, and stores each in a final field that callers
 * read directly. Nothing is bound from data. The dirty flag is the only state: invalidateAll sets
 * it to 1 and then schedules a rebind, and executeBindings clears it without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_blog_horizontal; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellBlogHorizontalBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Left at zero by the constructor; it becomes nonzero only through invalidateAll.
     */
    public long dirtyFlags;
    public final ShapeableImageView view1;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view2;
    public final ElmerioTextWithIconView view3;
    public final ElmerioTextWithIconView view4;
    public final ElmerioTextWithIconView view5;
    public final ElmerioTextView view6;
    public final ElmerioTextView view7;

    public CellBlogHorizontalBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView view1, ConstraintLayout rootLayout, ElmerioTextView view2, ElmerioTextWithIconView view3, ElmerioTextWithIconView view4, ElmerioTextWithIconView view5, ElmerioTextView view6, ElmerioTextView view7) {
        // Zero local fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    public static CellBlogHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_blog_horizontal, root, attachToRoot);
    }

    public static CellBlogHorizontalBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_blog_horizontal, null, false);
    }

    public static CellBlogHorizontalBinding bind(View view) {
        return (CellBlogHorizontalBinding) DataBindingUtil.bind(view);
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
            // True from invalidateAll until executeBindings runs, so a caller can use it to see
            // whether a rebind is queued.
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
        // No variable exists in this layout, so setVariable refuses every id and the caller must
        // set view content itself.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }
}
