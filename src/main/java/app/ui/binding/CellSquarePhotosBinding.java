/*
 * Adds the dirty-flag cycle to SquareImageBinding for the cell_square_photos layout, passing the
 * background, root, main view, rounded image and title straight to the parent. It has no inflate
 * helpers of its own and no variables. invalidateAll raises the flag and schedules a rebind, and
 * executeBindings lowers it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The binding the mapper builds for cell_square_photos. */
public class CellSquarePhotosBinding extends SquareImageBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending at
     * first.
     */
    public long dirtyFlags;

    public CellSquarePhotosBinding(DataBindingComponent bindingComponent, View root, FrameLayout backgroundView, ConstraintLayout rootLayout, ConstraintLayout mainView, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        super(bindingComponent, root, backgroundView, rootLayout, mainView, rounderImage, tvTitle);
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
            // Nonzero only after invalidateAll and before the next pass.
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
