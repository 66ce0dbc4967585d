/*
 * Holds the seven views of the cart's loyalty points row and gives them two sets of role names.
 * The constructor stores the views under generic names. One set of getters serves the cart adapter
 * and another serves the row's view holder. The first text-with-icon view is returned both by
 * getTvLoyaltyDetails and by getIconText. Inflation and binding go through DataBindingUtil for
 * section_cart_loyalty_point.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that PriceRowBindingImpl binds, shared with the bindings built on it. */
public abstract class LoyaltyRowBinding extends ViewDataBinding {
    public final ShapeableImageView shapeableImageView;
    public final ConstraintLayout constraintLayout;
    public final ElmerioTextWithIconView elmerioTextWithIconView;
    public final ElmerioTextWithIconView elmerioTextWithIconView2;
    public final ElmerioTextView elmerioTextView;
    public final ElmerioTextView elmerioTextView2;
    public final ElmerioTextView elmerioTextView3;

    protected LoyaltyRowBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextWithIconView elmerioTextWithIconView2, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        // Passes 0 observable fields, so the base binding registers no change listeners for this
        // row.
        super(bindingComponent, root, 0);
        this.shapeableImageView = shapeableImageView;
        this.constraintLayout = constraintLayout;
        this.elmerioTextWithIconView = elmerioTextWithIconView;
        this.elmerioTextWithIconView2 = elmerioTextWithIconView2;
        this.elmerioTextView = elmerioTextView;
        this.elmerioTextView2 = elmerioTextView2;
        this.elmerioTextView3 = elmerioTextView3;
    }

    public static LoyaltyRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper decides the concrete class, which must extend LoyaltyRowBinding or the
        // inferred cast fails at this return.
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_loyalty_point, root, attachToRoot);
    }

    public static LoyaltyRowBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_loyalty_point, null, false);
    }

    public static LoyaltyRowBinding bind(View view) {
        // Returns the view's existing binding if it has one; otherwise builds one from the view's
        // layout.
        return (LoyaltyRowBinding) DataBindingUtil.bind(view);
    }

    /** The cart's loyalty row names these views so (CartAdapter reads them under these names). */
    public ShapeableImageView getIvLoyaltyIcon() {
        // Each getter returns the field stored by the constructor; none of them looks the view up
        // again.
        return shapeableImageView;
    }

    public ElmerioTextWithIconView getTvLoyaltyDetails() {
        // getIconText returns this same view, so styling it under one name changes what the other
        // name shows.
        return elmerioTextWithIconView;
    }

    public ElmerioTextWithIconView getTvCantUseLoyaltyPoints() {
        return elmerioTextWithIconView2;
    }

    public ElmerioTextView getTvLoyaltyPointsLabel() {
        return elmerioTextView;
    }

    public ElmerioTextView getTvLoyaltyPoints() {
        return elmerioTextView2;
    }

    public ElmerioTextView getTvLoyaltyPointsMessage() {
        return elmerioTextView3;
    }

    /** The loyalty row's holder names these views so (TitledViewHolder styles them under these names). */
    public ConstraintLayout getContainer() {
        return constraintLayout;
    }

    public ElmerioTextWithIconView getIconText() {
        return elmerioTextWithIconView;
    }

    public View getDivider() {
        // The result is not cached: each call searches from the row's root, and returns null when
        // neither the root nor any descendant has R.id.divider.
        return getRoot().findViewById(R.id.divider);
    }
}
