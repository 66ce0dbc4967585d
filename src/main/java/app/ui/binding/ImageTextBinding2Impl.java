/*
 * Keeps one dirty flag for the brand cell so the data-binding scheduler can ask for rebinds and
 * run them, though a rebind only clears the flag and changes no view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The brand cell (image_text): its logo and name, which the brands list sets itself; it binds no
 * values.
 */
public final class ImageTextBinding2Impl extends ImageTextBinding2 {
    /**
     * Gives the logo and name views slots 1 and 2 in a bindings array keyed by view id.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings is false until invalidateAll sets it to 1, and
     * executeBindings then returns it to 0.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.image_view, 1);
        viewIdIndexes.put(R.id.text_view, 2);
    }

    public ImageTextBinding2Impl(DataBindingComponent dataBindingComponent, View view, ShapeableImageView imageView, ElmerioTextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every set through the generic path reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
