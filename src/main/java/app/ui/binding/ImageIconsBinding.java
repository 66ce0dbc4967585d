/*
 * Binds the selected-option row from an already inflated view: mapBindings gathers the row's views
 * into slots, the private constructor hands them to the base in its parameter order, and each full
 * rebind reapplies the image's corner shape.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.ViewDataBinding;

public final class ImageIconsBinding extends ImageTextIconsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131429972, 2);
        sViewsWithIds.put(2131429888, 3);
        sViewsWithIds.put(2131430146, 4);
    }

    public long mDirtyFlags;

    public ImageIconsBinding(View root) {
        // Five slots: 0 is the root, 1 is not in sViewsWithIds and so is filled from its binding
        // tag, and 2 to 4 are found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ImageIconsBinding(View root, Object[] bindings) {
        // Slot 3 goes to firstIconText and slot 2 to titleText, so the array order differs from
        // the parameter order.
        super(null, root, (ShapeableImageView) bindings[1]
            , (ElmerioTextWithIconView) bindings[3]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextWithIconView) bindings[4]
            );
        // -1 marks every bit dirty; invalidateAll below narrows it to 0x1 and schedules the first
        // bind.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The 2.0f here differs from the 8.0f ImageBinding passes for its image.
            MediaHelpers.applyShapeCorners(this.imageView, 2.0f, 0.0f, 0.0f);
        }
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
