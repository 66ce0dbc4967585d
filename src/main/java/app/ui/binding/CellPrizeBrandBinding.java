/*
 * Holds the two views of a prize brand cell, an image and a text, exactly as they are handed to
 * the constructor, with dirtyFlags as its only mutable state. Nothing is bound: executeBindings
 * just clears the flags, setVariable accepts no variable and onFieldChange observes nothing, so
 * this class never writes to either view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_prize_brand; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellPrizeBrandBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false after construction until invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags;
    public final ShapeableImageView imageView1;
    public final ElmerioTextView textView2;

    public CellPrizeBrandBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView1, ElmerioTextView textView2) {
        // The final 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.imageView1 = imageView1;
        this.textView2 = textView2;
    }

    public static CellPrizeBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root; with attachToRoot true the cell
        // is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_prize_brand, root, attachToRoot);
    }

    public static CellPrizeBrandBinding inflate(LayoutInflater inflater) {
        // With no parent, the cell is inflated unattached and its root's layout params are not
        // resolved against a container.
        return DataBindingUtil.inflate(inflater, R.layout.cell_prize_brand, null, false);
    }

    public static CellPrizeBrandBinding bind(View view) {
        // Returns the binding already tagged on the view or builds one; the cast throws
        // ClassCastException if that binding is of another class.
        return (CellPrizeBrandBinding) DataBindingUtil.bind(view);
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
