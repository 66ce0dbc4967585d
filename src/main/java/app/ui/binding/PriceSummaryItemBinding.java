/*
 * Binds a price summary item. On a full rebind it colours the icon and value text with the app
 * colour, and gives summaryLayout a rounded background built from fixed values and a colour
 * resource. Every view is supplied by the caller and passed unchanged to BasePriceSummaryBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;
import app.util4.AppStyleConfig;

public final class PriceSummaryItemBinding extends BasePriceSummaryBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * This starts at 0, so hasPendingBindings is false until invalidateAll sets bit 0.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131429545, 4);
        viewIdToIndex.put(2131428654, 5);
        viewIdToIndex.put(2131429917, 6);
        viewIdToIndex.put(2131429875, 7);
    }

    public PriceSummaryItemBinding(DataBindingComponent _bindingComponent, View root, ElmerioIcons icon, ConstraintLayout layout, ConstraintLayout summaryLayout, ConstraintLayout itemLayout, View border, ElmerioTextView description, ElmerioTextView itemDescription, ElmerioTextView value) {
        super(_bindingComponent, root, icon, layout, summaryLayout, itemLayout, border, description, itemDescription, value);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so one invalidateAll produces one
            // styling pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((localDirtyFlags & 0x1L) != 0) {
            // AppStyleConfig.INSTANCE.getAppColor() is read on each pass, so a new app colour
            // applies after the next invalidateAll.
            icon.setTextColor(AppStyleConfig.INSTANCE.getAppColor());
            MediaHelpers.setRoundedBackground(summaryLayout, 0, 1.5F, getColorFromResource(summaryLayout, 2131100074), 8.0F,
                    0.0F, 0.0F, 0.0F, 0.0F);
            value.setTextColor(AppStyleConfig.INSTANCE.getAppColor());
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, and the item's texts are not bound here, only coloured.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
