/*
 * Binds an image card by giving imageView fixed shape corners through
 * MediaHelpers.applyShapeCorners on a full rebind. The caller supplies every view through the
 * constructor, which only passes them to AbstractImageCardBinding. A rebind is requested only by
 * invalidateAll, which sets bit 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

public final class ImageCardBinding extends AbstractImageCardBinding  {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * This starts at 0 and the constructor does not call invalidateAll, so nothing is pending
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131430063, 2);
        viewIdToIndex.put(2131428657, 3);
        viewIdToIndex.put(2131430058, 4);
        viewIdToIndex.put(2131428589, 5);
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView,
            ElmerioIcons iconView, ConstraintLayout containerLayout, ConstraintLayout footerLayout,
            ElmerioTextView titleView, ElmerioTextWithIconView actionView) {
        super(bindingComponent, root, imageView, iconView, containerLayout, footerLayout, titleView, actionView);
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, a second executeBindings
            // without a new invalidateAll does nothing.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((localDirtyFlags & 0x1L) != 0L) {
            MediaHelpers.applyShapeCorners(imageView, 4.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the card has no data to bind beyond the fixed corners.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
