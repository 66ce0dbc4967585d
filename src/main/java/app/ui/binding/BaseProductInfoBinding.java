package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of the layout that ProductInfoBinding binds, shared with the bindings built on it. */
public abstract class BaseProductInfoBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView description;
    public final ElmerioTextView value;
    public final ElmerioTextView discountValue;
    public final ElmerioTextView reviewText;
    public final ElmerioTextWithIconView enableFeature;

    protected BaseProductInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView, ElmerioTextView description, ElmerioTextView value, ElmerioTextView discountValue, ElmerioTextView reviewText, ElmerioTextWithIconView enableFeature) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.description = description;
        this.value = value;
        this.discountValue = discountValue;
        this.reviewText = reviewText;
        this.enableFeature = enableFeature;
    }

    public static BaseProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order, root, attachToRoot);
    }

    public static BaseProductInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order, null, false);
    }

    public static BaseProductInfoBinding bind(View view) {
        return (BaseProductInfoBinding) DataBindingUtil.bind(view);
    }

    /**
     * The order row's names for these views (cell_order, in layout order): the order number label
     * and its value, the final total label and its value, the status and the products list.
     */
    public ElmerioTextView getOrderNo() {
        return description;
    }

    public ElmerioTextView getOrderNoDetails() {
        return value;
    }

    public ElmerioTextView getOrderFinalTotal() {
        return discountValue;
    }

    public ElmerioTextView getOrderValue() {
        return reviewText;
    }

    public ElmerioTextWithIconView getOrderStatus() {
        return enableFeature;
    }

    public RecyclerView getRvOrderProducts() {
        return recyclerView;
    }

    /** The wallet balance card's name for the row's layout, which takes the card background. */
    public ConstraintLayout getBackgroundView() {
        return layout;
    }
}
