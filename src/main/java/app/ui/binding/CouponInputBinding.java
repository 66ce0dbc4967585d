package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.util4.AppStyleConfig;

/**
 * Binds the coupon field backgrounds: a soft-colored icon and an input with a 1.5F border, both
 * with 12F corners.
 */
public final class CouponInputBinding extends AbstractCouponFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps two layout ids to slots 3 and 4.
        sViewsWithIds.put(R.id.leadingIcon, 3);
        sViewsWithIds.put(R.id.iconView, 4);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() stays false until invalidateAll() is called.
     */
    public long dirtyFlags;

    public CouponInputBinding(DataBindingComponent bindings, View root_
        , ElmerioTextView titleText, ElmerioIcons icon, ElmerioEditText input, ConstraintLayout container) {
        super(bindings, root_
            , titleText, icon, input, container);
    }

@Override
protected final void executeBindings() {
    long dirtyFlags;
    // Read and clear under the lock, so a invalidateAll() call during this pass is not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0) {
            // AppStyleConfig.appColorSoft is read at bind time, so later changes apply only after
            // another invalidateAll().
            MediaHelpers.setRoundedBackground(this.sendIcon, AppStyleConfig.INSTANCE.getAppColorSoft(), 0F, 0, 12F, 0F, 0F, 0F, 0F);
            MediaHelpers.setRoundedBackground(this.commentInput, 0, 1.5F, getColorFromResource(this.commentInput, 2131100141), 12F, 0F, 0F, 0F, 0F);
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
