package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

/** The views of the layout that AutoTextSizeBinding binds, shared with the bindings built on it. */
public abstract class ItemDiscountTextBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ElmerioAutoTextSizeView mainLabel;
    public final ElmerioAutoTextSizeView mainLabel2;
    /** The offer cells' name for the layout around the amount. */
    public final LinearLayout container;

    protected ItemDiscountTextBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ElmerioAutoTextSizeView mainLabel, ElmerioAutoTextSizeView mainLabel2) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.mainLabel = mainLabel;
        this.mainLabel2 = mainLabel2;
        this.container = linearLayout;
    }

    /** The offer adapter's names: the container, the amount in it, and the threshold under it. */
    public LinearLayout getDiscountContainer() {
        return linearLayout;
    }

    public ElmerioAutoTextSizeView getTvDiscount() {
        return mainLabel;
    }

    public ElmerioAutoTextSizeView getTvDiscountTarget() {
        return mainLabel2;
    }

    public static ItemDiscountTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_fixed_amount, root, attachToRoot);
    }

    public static ItemDiscountTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_fixed_amount, null, false);
    }

    public static ItemDiscountTextBinding bind(View view) {
        return (ItemDiscountTextBinding) DataBindingUtil.bind(view);
    }
}
