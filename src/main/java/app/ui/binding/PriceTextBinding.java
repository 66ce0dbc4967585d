/*
 * Binding for a single icon-text view. invalidateAll() sets bit 0x1 and requests a rebind. The
 * next executeBindings() pass takes and clears the flags, then gives the view a rounded background
 * using two resource colors. inflate() builds the layout without a parent, and
 * getTvAlertOutOfStock() returns the view under the cart's name.
 */
package app.ui.binding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;

public final class PriceTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports no work until invalidateAll() runs.
     */
    public long dirtyFlags;
    public final  ElmerioTextWithIconView actionText;

    static {
        NO_FLAGS = 0;
    }

    public PriceTextBinding(DataBindingComponent bindings, View __root, ElmerioTextWithIconView actionText) {
        // Zero local fields are passed, and onFieldChange returns false, so no observable can mark
        // this binding dirty.
        super(bindings, __root, 0);
        this.actionText = actionText;
    }

@Override
protected final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so an invalidateAll() made during the pass leaves its bit
    // for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Both colors are looked up from resources against the view's context each time this
        // branch runs.
        MediaHelpers.setRoundedBackground(this.actionText, getColorFromResource(this.actionText, 2131101298), 1F, getColorFromResource(this.actionText, 2131099675), 4F, 0F, 0F, 0F, 0F);
    }
}
@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1, the only bit executeBindings() tests.
        dirtyFlags = 0x1L;
    }
    requestRebind();
}


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** section_out_of_stock, the layout the mapper builds this binding on. */
    public static PriceTextBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false. The root therefore gets no layout params
        // from a parent, and the caller must add it to a view group itself.
        return DataBindingUtil.inflate(inflater, R.layout.section_out_of_stock, null, false);
    }

    /** The cart's sold-out alert row names this view so (CartAdapter reads it under this name). */
    public ElmerioTextWithIconView getTvAlertOutOfStock() {
        return actionText;
    }
}
