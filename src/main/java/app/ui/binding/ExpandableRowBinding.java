/*
 * Concrete binding for an expandable row that styles its title, arrow icon and container through
 * MediaHelpers.setRoundedBackground. invalidateAll sets bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the object's lock and, when that bit was set,
 * applies the three styles. No variables are accepted and no fields are observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;
import app.util4.ViewExtensionsKt;

public final class ExpandableRowBinding extends ExpandableRowBindingBase {

    public static final SparseIntArray viewIndexMap;

    /**
     * Pending-change bits, guarded by this object's lock; bit 0x1 is the only one set or tested.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means an invalidateAll that races with this pass
            // is either seen now or left for the next pass, not dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Title and arrow both use the value returned by getBrandColor, but in different
            // argument positions and with different numbers: 8 for the title, 180 for the arrow.
            MediaHelpers.setRoundedBackground((ElmerioTextView) super.title, 0, 1.5f, ViewExtensionsKt.getBrandColor(), 8f, 0f, 0f, 0f, 0f);
            MediaHelpers.setRoundedBackground(super.imgArrow, ViewExtensionsKt.getBrandColor(), 0f, 0, 180f, 0f, 0f, 0f, 0f);
            // Resolves the color resource through the container view's context.
            int colorSoft = getColorFromResource(super.main, 2131101295);
            float radius = 8f;
            MediaHelpers.setRoundedBackground(super.main, colorSoft, 0f, 0, radius, 0f, 0f, 0f, 0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ExpandableRowBinding(View root, ConstraintLayout main, ElmerioIcons imgArrow, ElmerioTextView title, DataBindingComponent bindingComponent) {
        super(root, main, imgArrow, title, bindingComponent);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131429942, 3);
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
