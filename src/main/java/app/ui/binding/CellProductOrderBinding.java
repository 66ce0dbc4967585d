/*
 * Holds the views of an ordered product cell: an image, a constraint layout, four recycler views
 * and five text views. Each view is passed to OrderProductBinding and also stored in this class's
 * own final fields. No data is bound. executeBindings only resets dirtyFlags, no variable is
 * accepted and no field is observed, so the binding never fills the lists or texts. The
 * constructor does not invalidate, so the binding starts with nothing pending.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_product_order; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellProductOrderBinding extends OrderProductBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 until invalidateAll sets it to 1; each pass returns it to 0.
     */
    public long dirtyFlags;
    public final ShapeableImageView productImage;
    public final ConstraintLayout productLayout;
    public final RecyclerView recycler10;
    public final RecyclerView recycler9;
    public final RecyclerView recycler7;
    public final RecyclerView recycler8;
    public final ElmerioTextView textView13;
    public final ElmerioTextView textView5;
    public final ElmerioTextView textView6;
    public final ElmerioTextView textView11;
    public final ElmerioTextView textView12;

    /**
     * The recyclers arrive as 10, 9, 7, 8 and the texts as 13, 5, 6, 11, 12. The four RecyclerView
     * parameters share one type, as do the five ElmerioTextView ones, so a swapped argument
     * compiles and quietly stores the wrong view.
     */
    public CellProductOrderBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView productImage, ConstraintLayout productLayout, RecyclerView recycler10, RecyclerView recycler9, RecyclerView recycler7, RecyclerView recycler8, ElmerioTextView textView13, ElmerioTextView textView5, ElmerioTextView textView6, ElmerioTextView textView11, ElmerioTextView textView12) {
        // The eleven views reach the superclass constructor in the same order they arrive here,
        // ahead of the local assignments below.
        super(bindingComponent, root, productImage, productLayout, recycler10, recycler9, recycler7, recycler8, textView13, textView5, textView6, textView11, textView12);
        // The local copies are stored unchanged; a null argument becomes a null field.
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.recycler10 = recycler10;
        this.recycler9 = recycler9;
        this.recycler7 = recycler7;
        this.recycler8 = recycler8;
        this.textView13 = textView13;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; with attachToRoot true the cell is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_order, root, attachToRoot);
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, the cell stays detached and its root's layout params are not
        // resolved against a container.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_order, null, false);
    }

    public static CellProductOrderBinding bind(View view) {
        // Throws ClassCastException if the view's binding is of another class.
        return (CellProductOrderBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, so no view changes on rebind.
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
            // Set under the same lock that hasPendingBindings and executeBindings use, so the
            // three stay consistent.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled; every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
