/*
 * Binds the cart's coupon row: an entry field held in mDirtyFlags, an error text, a title, apply
 * and remove actions, and two ConstraintLayouts. Besides the plain fields, several getters return
 * these same views under other names, so different callers reach one view by different names. Some
 * views are returned by more than one getter. The dirty-flag cycle and factories work as in the
 * other section bindings, with no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of section_coupon; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCouponBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;
    /**
     * The coupon EditText; getEtCouponEntry and getEtCoupon both return this object.
     */
    public final ElmerioEditText mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout couponLayout;
    public final ElmerioTextView errorText;
    public final ElmerioTextWithIconView applyView;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView removeView;

    /**
     * The arguments come in pairs of the same type (two ConstraintLayouts, two ElmerioTextViews,
     * two ElmerioTextWithIconViews). A swapped pair compiles but changes what the fields and
     * getters return.
     */
    public SectionCouponBinding(DataBindingComponent bindingComponent, View root, ElmerioEditText mDirtyFlags, ConstraintLayout rootLayout, ConstraintLayout couponLayout, ElmerioTextView errorText, ElmerioTextWithIconView applyView, ElmerioTextView titleText, ElmerioTextWithIconView removeView) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = mDirtyFlags;
        this.rootLayout = rootLayout;
        this.couponLayout = couponLayout;
        this.errorText = errorText;
        this.applyView = applyView;
        this.titleText = titleText;
        this.removeView = removeView;
    }

    /** The coupon code field, as the coupon entry's apply handler (MultiLambda kind 9) names it. */
    public ElmerioEditText getEtCouponEntry() {
        return mDirtyFlags;
    }

    public static SectionCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_coupon, root, attachToRoot);
    }

    public static SectionCouponBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_coupon, null, false);
    }

    public static SectionCouponBinding bind(View view) {
        return (SectionCouponBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues a rebind; with nothing bound, executeBindings only sets dirtyFlags back to 0.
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

    /** The cart's coupon row names these views so (CartAdapter reads them under these names). */
    public ElmerioEditText getEtCoupon() {
        return mDirtyFlags;
    }

    /**
     * Returns couponLayout, not rootLayout.
     */
    public ConstraintLayout getLayoutCouponEntry() {
        return couponLayout;
    }

    public ElmerioTextWithIconView getTvCantUseCoupon() {
        return applyView;
    }

    public ElmerioTextWithIconView getTvRemoveCoupon() {
        return removeView;
    }

    /**
     * errorText is also returned by getValueText, so a change made through either name shows on
     * the one view.
     */
    public ElmerioTextView getTvApplyCoupon() {
        return errorText;
    }

    public ElmerioTextView getTvCouponDiscount() {
        // titleText has no other getter.
        return titleText;
    }

    /** The coupon row's holder names these views so (OptionViewHolder styles them under these names). */
    public ElmerioTextView getValueText() {
        return errorText;
    }

    /**
     * removeView is also returned by getTvRemoveCoupon, so styling applied here shows on that same
     * view.
     */
    public ElmerioTextWithIconView getIconText() {
        return removeView;
    }
}
