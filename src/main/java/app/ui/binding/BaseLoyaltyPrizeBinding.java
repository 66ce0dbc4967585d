/*
 * Holds the views of cell_loyalty_prize together with a slot for the PrizeItem that the cell
 * shows. A subclass passes in the views it has found, and the constructor keeps each one in a
 * final field. The static methods create a new binding or look up an existing one through
 * DataBindingUtil.
 */
package app.ui.binding;

import com.elmerio.models.LoyaltyProgram;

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

/** The views of the layout that LoyaltyPrizeBinding binds, shared with the bindings built on it. */
public abstract class BaseLoyaltyPrizeBinding extends ViewDataBinding {
    /**
     * This field is public and nothing here writes it, so it stays null until a caller or a
     * subclass sets it, and code that reads it must handle null.
     */
    public LoyaltyProgram.PrizeItem mPrizeItem;
    public final ConstraintLayout cellLoyaltyPrize5;
    public final ShapeableImageView prizeImage;
    public final ElmerioTextView cellLoyaltyPrize6;
    public final ElmerioTextWithIconView labelView;
    public final ElmerioTextView cellLoyaltyPrize4;
    public final ElmerioTextView cellLoyaltyPrize3;

    protected BaseLoyaltyPrizeBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout cellLoyaltyPrize5, ShapeableImageView prizeImage, ElmerioTextView cellLoyaltyPrize6, ElmerioTextWithIconView labelView, ElmerioTextView cellLoyaltyPrize4, ElmerioTextView cellLoyaltyPrize3) {
        // No observable local fields are declared, so changing the PrizeItem object does not
        // schedule a rebind through this class.
        super(bindingComponent, root, 0);
        this.cellLoyaltyPrize5 = cellLoyaltyPrize5;
        this.prizeImage = prizeImage;
        this.cellLoyaltyPrize6 = cellLoyaltyPrize6;
        this.labelView = labelView;
        this.cellLoyaltyPrize4 = cellLoyaltyPrize4;
        this.cellLoyaltyPrize3 = cellLoyaltyPrize3;
    }

    public static BaseLoyaltyPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_prize, root, attachToRoot);
    }

    public static BaseLoyaltyPrizeBinding inflate(LayoutInflater inflater) {
        // The cell is inflated with no parent, so its XML layout params are not applied until a
        // list or another parent adds it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_prize, null, false);
    }

    public static BaseLoyaltyPrizeBinding bind(View view) {
        return (BaseLoyaltyPrizeBinding) DataBindingUtil.bind(view);
    }
}
