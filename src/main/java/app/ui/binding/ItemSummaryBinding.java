/*
 * Concrete binding that builds itself from an inflated root. mapBindings fills five slots: slot 0
 * is the root constraint layout, slots 1 to 4 are the views found through sViewsWithIds, and the
 * constructor hands four of those to ItemBinding. The first pass after construction paints a
 * rounded background on the root. Since there are no variables, later passes repaint it only when
 * invalidateAll() runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;

public final class ItemSummaryBinding extends ItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131429923, 1);
    sViewsWithIds.put(2131430129, 2);
    sViewsWithIds.put(2131430111, 3);
    sViewsWithIds.put(2131429867, 4);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first. The constructor's invalidateAll() replaces this with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemSummaryBinding(View root) {
    // Asks mapBindings for 5 slots with no component and no included layouts, which matches slot 0
    // plus the four mapped ids.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private ItemSummaryBinding(View root, Object[] bindings) {
    // Slot order differs from argument order: slot 4 goes first, then slots 1, 3 and 2, so each
    // cast must match the view type the table assigns to that slot.
    super(null, root, (ElmerioTextView) bindings[4], (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings matched on; setRootTag then links the root view back to this
    // binding.
    this.mboundView0.setTag(null);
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
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x1, which invalidateAll() sets, repaints the root's rounded background. Later passes with no
    // flags leave the background as it is.
    if ((dirtyFlags & 0x1L) != 0) {
        ConstraintLayout rootLayout = this.mboundView0;
        MediaHelpers.setRoundedBackground(rootLayout, getColorFromResource(rootLayout, 2131101295), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
