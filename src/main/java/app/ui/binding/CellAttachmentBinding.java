/*
 * Concrete binding for cell_attachment with no variables. It collects three tagged slots from the
 * tree and passes the root, the image and the overlay view to AttachmentItemBinding. A single flag
 * tracks pending work: invalidateAll sets it and executeBindings clears it.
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
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_attachment, as the mapper builds them. */
public class CellAttachmentBinding extends AttachmentItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public CellAttachmentBinding(View root) {
        // Three slots are mapped; slot 0 is the root itself, so the private constructor passes
        // root directly instead of reading that slot.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CellAttachmentBinding(View root, Object[] bindings) {
        // The root fills both the root argument and the first view argument of
        // AttachmentItemBinding. Slots 1 and 2 are cast to the image and a plain View, so a
        // different layout would fail on these casts.
        super((DataBindingComponent) null, root, root, (ShapeableImageView) bindings[1], (View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public static CellAttachmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_attachment, root, attachToRoot);
    }

    public static CellAttachmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_attachment, null, false);
    }

    public static CellAttachmentBinding bind(View view) {
        return (CellAttachmentBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Queues executeBindings for a later pass instead of running it now.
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
