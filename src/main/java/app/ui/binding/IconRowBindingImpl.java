/*
 * Styles an icon-and-text row. The only binding work is giving the text-with-icon view and the
 * icons view a rounded background when bit 2 is dirty. invalidateAll() sets that bit and requests
 * a rebind. executeBindings() reads and clears the flags under the lock, then does the styling
 * outside it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;

public final class IconRowBindingImpl extends IconRowBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131430211, 3);
        viewIdIndexes.put(2131428583, 4);
        viewIdIndexes.put(2131430101, 5);
        viewIdIndexes.put(2131428644, 6);
        viewIdIndexes.put(2131429949, 7);
        viewIdIndexes.put(2131428276, 8);
        viewIdIndexes.put(2131430106, 9);
        viewIdIndexes.put(2131429997, 10);
        viewIdIndexes.put(2131429996, 11);
        viewIdIndexes.put(2131427812, 12);
    }

    public IconRowBindingImpl(DataBindingComponent dataBindingComponent, View view, ElmerioTextWithIconView elmerioTextWithIconView, ConstraintLayout constraintLayout, ElmerioIcons elmerioIcons) {
        // Forwards the three child views to IconRowBinding in the order they arrive.
        super(dataBindingComponent, view, elmerioTextWithIconView, constraintLayout, elmerioIcons);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the one executeBindings() tests; if only bit 1 were set, hasPendingBindings() would report work that executeBindings()
            // then clears without doing anything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // dirty is a local copy, so the test below works on a snapshot even if invalidateAll()
            // sets new bits in the meantime.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2) != 0) {
            // Both calls pass the same arguments: color 0, with 2.0f as the only nonzero size
            // value. The two views are therefore shaped alike.
            MediaHelpers.setRoundedBackground((ElmerioTextWithIconView) this.textWithIconView, 0, 0.0f, 0, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            MediaHelpers.setRoundedBackground(this.iconsView, 0, 0.0f, 0, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

  /**
   * Returns false for every id, because this binding accepts no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returns false because nothing is observed, so no field change can trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
