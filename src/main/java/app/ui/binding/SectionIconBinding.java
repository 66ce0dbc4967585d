/*
 * Concrete binding that maps a four-slot root, hands the icon in slot 2 and the fragment container
 * in slot 3 to HostLoginBinding, and keeps a dirty flag. With no variables, its rebinds only clear
 * that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

public final class SectionIconBinding extends HostLoginBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Every bit is set at first. The constructor's invalidateAll() replaces this with 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131429752, 1);
    sViewsWithIds.put(2131428534, 2);
    sViewsWithIds.put(2131428880, 3);
  }

  public SectionIconBinding(View root) {
    // Four slots with no includes: slot 0 for the root layout and slots 1 to 3 from sViewsWithIds.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private SectionIconBinding(View root, Object[] bindings) {
    // Java runs the mDirtyFlags initializer after this super call returns, so the flag holds -1
    // until invalidateAll() below sets 0x1.
    super(null, root, (ElmerioIcons) bindings[2], (FragmentContainerView) bindings[3]);
    ConstraintLayout layout = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


  /**
   * Declines every variable id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
