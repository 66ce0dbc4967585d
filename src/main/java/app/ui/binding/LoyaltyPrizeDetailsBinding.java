/*
 * Holds the views of the prize details layout and binds no values to them. The static inflate and
 * bind methods go through DataBindingUtil, which builds the binding from the layout. The
 * constructor hands every view to PrizeDetailsBinding in the same order and keeps its own
 * reference to each. All binding state is one dirty flag: invalidateAll raises it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each under the object's
 * lock.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.store.loyaltyProgram.cells.PrizeTermsCell;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * The bound views of fragment_loyalty_prize_details, as the mapper builds them; the prize details screen reads
 * them as its PrizeDetailsBinding (the same views in the same order).
 */
public class LoyaltyPrizeDetailsBinding extends PrizeDetailsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true from construction until
     * the first executeBindings sets it to 0. Any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextView btnBuy;
    public final ShapeableImageView imgPrize;
    public final ConstraintLayout price;
    public final ConstraintLayout enough;
    public final RecyclerView rcvDetails;
    public final View divCenter;
    public final View divCouponDetails;
    public final View divBottom;
    public final View divDetails;
    public final View divEnough;
    public final PrizeTermsCell terms;
    public final PrizeTermsCell couponDetails;
    public final TabLayout tabLayout;
    public final ElmerioTextView txtTitle;
    public final ElmerioTextView txtTypeTitle;
    public final ElmerioTextWithIconView txtPrice;
    public final ElmerioTextView txtDetailTitle;
    public final ElmerioTextView txtEnough;
    public final ElmerioTextView showDetails;
    public final View footerView;

    public LoyaltyPrizeDetailsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView btnBuy, ShapeableImageView imgPrize, ConstraintLayout price, ConstraintLayout enough, RecyclerView rcvDetails, View divCenter, View divCouponDetails, View divBottom, View divDetails, View divEnough, PrizeTermsCell terms, PrizeTermsCell couponDetails, TabLayout tabLayout, ElmerioTextView txtTitle, ElmerioTextView txtTypeTitle, ElmerioTextWithIconView txtPrice, ElmerioTextView txtDetailTitle, ElmerioTextView txtEnough, ElmerioTextView showDetails, View footerView) {
        // The argument order must match the superclass constructor's parameter order. Several
        // parameters share a type (View, ConstraintLayout, ElmerioTextView), so a swap would still
        // compile but put a view under the wrong name.
        super(bindingComponent, root, btnBuy, imgPrize, price, enough, rcvDetails, divCenter, divCouponDetails, divBottom, divDetails, divEnough, terms, couponDetails, tabLayout, txtTitle, txtTypeTitle, txtPrice, txtDetailTitle, txtEnough, showDetails, footerView);
        this.btnBuy = btnBuy;
        this.imgPrize = imgPrize;
        this.price = price;
        this.enough = enough;
        this.rcvDetails = rcvDetails;
        this.divCenter = divCenter;
        this.divCouponDetails = divCouponDetails;
        this.divBottom = divBottom;
        this.divDetails = divDetails;
        this.divEnough = divEnough;
        this.terms = terms;
        this.couponDetails = couponDetails;
        this.tabLayout = tabLayout;
        this.txtTitle = txtTitle;
        this.txtTypeTitle = txtTypeTitle;
        this.txtPrice = txtPrice;
        this.txtDetailTitle = txtDetailTitle;
        this.txtEnough = txtEnough;
        this.showDetails = showDetails;
        this.footerView = footerView;
    }

    /**
     * DataBindingUtil inflates fragment_loyalty_prize_details and builds its binding. The result
     * is cast by inference, so if another binding class is registered for that layout, this return
     * throws ClassCastException.
     */
    public static LoyaltyPrizeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_prize_details, root, attachToRoot);
    }

    public static LoyaltyPrizeDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes become
        // layout params only once a caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_prize_details, null, false);
    }

    public static LoyaltyPrizeDetailsBinding bind(View view) {
        // Returns the binding already attached to the view, or builds one from its layout. The
        // cast throws ClassCastException when the view's layout maps to another binding class.
        return (LoyaltyPrizeDetailsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use. There
        // are no values to write to views, so clearing the flag is the whole binding step.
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
            // Raised before requestRebind so that hasPendingBindings already reports true while
            // the rebind is scheduled.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; returning false tells the caller this binding has no variable
        // with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever leads to a rebind.
        return false;
    }
}
