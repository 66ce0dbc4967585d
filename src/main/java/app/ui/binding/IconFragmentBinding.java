package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

public final class IconFragmentBinding extends BaseIconFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings() reports pending work from construction until invalidateAll() narrows the flags to
     * 0x1.
     */
    public long dirtyFlags = -1L;

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131429752, 1);
        sViewsWithIds.put(2131428534, 2);
        sViewsWithIds.put(2131428882, 3);
    }

    public IconFragmentBinding(View _root) {
        // The array is read at indexes 0 to 3, and the highest position in sViewsWithIds is 3,
        // hence the size 4.
        this(_root, mapBindings(null, _root, 4, null, sViewsWithIds));
    }

    private IconFragmentBinding(View _root, Object[] bindings) {
        super(null, _root, (ElmerioIcons) bindings[2], (FragmentContainerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // invalidateAll() runs last, after the views are passed to the superclass and the root tag is cleared.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;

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
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a refresh just clears the flags.
            dirtyFlags = 0L;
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
