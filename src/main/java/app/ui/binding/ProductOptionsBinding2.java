package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.util4.ViewExtensionsKt;

/**
 * Binds round icon backgrounds and the title color in the brand color.
 */
public final class ProductOptionsBinding2 extends HeaderBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leadingIcon, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.startIcon, 7);
        sViewsWithIds.put(R.id.optionSubtitle, 8);
        sViewsWithIds.put(R.id.endIcon, 9);
        sViewsWithIds.put(R.id.trailingIcon, 10);
        sViewsWithIds.put(R.id.badgeView, 11);
        sViewsWithIds.put(R.id.optionLayout, 12);
    }

    public long dirtyFlags;

    /**
     * The parameter order must match HeaderBaseBinding's constructor, since arguments are
     * forwarded in the same order.
     */
    public ProductOptionsBinding2(DataBindingComponent bindings, View root_
        , View topView, ElmerioIcons leadingIcon, ConstraintLayout titleLayout, View trailingIcon, ElmerioIcons startIcon, ElmerioIcons endIcon, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView badgeView) {
        super(bindings, root_
            , topView, leadingIcon, titleLayout, trailingIcon, startIcon, endIcon, titleView, subtitleView, badgeView);
    }

@Override
protected final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a invalidateAll() call made during the pass is kept for the next
    // pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    // invalidateAll() sets this bit, so the brand color is read fresh on each pass it triggers. A color change
    // shows only after the next invalidateAll().
    if ((dirtyFlags & 0x1L) != 0) {
            // The leading icon has no border (width 0). The start and end icons below get a 1F
            // border with a separate border color.
            MediaHelpers.setRoundedBackground(this.firstPointView, ViewExtensionsKt.getBrandColor(), 0F, 0, 100F, 0F, 0F, 0F, 0F);
            MediaHelpers.setRoundedBackground(this.secondPointView, getColorFromResource(this.secondPointView, 2131101295), 1F, getColorFromResource(this.secondPointView, 2131100074), 100F, 0F, 0F, 0F, 0F);
            MediaHelpers.setRoundedBackground(this.thirdPointView, getColorFromResource(this.thirdPointView, 2131101295), 1F, getColorFromResource(this.thirdPointView, 2131100074), 100F, 0F, 0F, 0F, 0F);

            this.tvFirstName.setTextColor(ViewExtensionsKt.getBrandColor());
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
        // The constructor does not call this, so nothing is applied until invalidateAll() runs.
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
}
