package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding with no bound expressions. executeBindings() only clears the flags.
 */
public final class ProfileHeaderBinding extends ContentBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps seven layout ids to slots 1–7.
        sViewsWithIds.put(R.id.badgesLayout, 1);
        sViewsWithIds.put(R.id.customer1View, 2);
        sViewsWithIds.put(R.id.customer2BadgeView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.customer3View, 5);
        sViewsWithIds.put(R.id.customerBadgeView, 6);
        sViewsWithIds.put(R.id.customerMobileView, 7);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public ProfileHeaderBinding(DataBindingComponent bindings, View root_, View bgView, ShapeableImageView customerImgView, ConstraintLayout customerInfoLayout, ElmerioTextView customerNameView, ElmerioTextWithIconView customerRoleView, ElmerioTextWithIconView customerBadgesTextView, ElmerioTextWithIconView customerGroupTextView, ElmerioTextView descView) {
        super(bindings, root_, bgView, customerImgView, customerInfoLayout, customerNameView, customerRoleView, customerBadgesTextView, customerGroupTextView, descView
        );
    }

@Override
protected final void executeBindings() {
    // Nothing to apply, so clearing is all that is left. Without it, hasPendingBindings() would stay true after invalidateAll()
    // forever.
    synchronized(this) {
        dirtyFlags = 0;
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
        // After this, hasPendingBindings() reports work until the next executeBindings() clears it.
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
