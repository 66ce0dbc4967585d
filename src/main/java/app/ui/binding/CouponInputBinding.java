package app.ui.binding;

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
     * Starts at 0, and the constructor does not call q(), so o() stays false until q() is called.
     */
    public long dirtyFlags;

    public CouponInputBinding(v2.b_2 bindings, View root_
        , ElmerioTextView titleText, ElmerioIcons icon, ElmerioEditText input, ConstraintLayout container) {
        super(bindings, root_
            , titleText, icon, input, container);
    }

@Override
public final void k() {
    long dirtyFlags;
    // Read and clear under the lock, so a q() call during this pass is not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0) {
            // AppStyleConfig.appColorSoft is read at bind time, so later changes apply only after
            // another q().
            MediaHelpers.setRoundedBackground(this.icon, AppStyleConfig.appColorSoft, 0F, 0, 12F, 0F, 0F, 0F, 0F);
            MediaHelpers.setRoundedBackground(this.input, 0, 1.5F, v2.e_2.n(this.input, 2131100141), 12F, 0F, 0F, 0F, 0F);
    }
}
@Override
public final boolean o() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void q() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    t();
}

}
